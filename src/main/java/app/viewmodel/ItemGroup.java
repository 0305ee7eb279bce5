/*
 * Wraps a list of PointF keyframes as a Lottie animatable value and picks the animation type from
 * the first keyframe.
 */
package app.viewmodel;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

import com.airbnb.lottie.value.Keyframe;

import com.airbnb.lottie.model.animatable.AnimatableValue;

import com.airbnb.lottie.animation.keyframe.PathKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.PointKeyframeAnimation;

public final class ItemGroup implements AnimatableValue<PointF, PointF> {
    public final List<Keyframe<PointF>> items;

    public ItemGroup(ArrayList<Keyframe<PointF>> items) {
        this.items = items;
    }

    @Override
    public List<Keyframe<PointF>> getKeyframes() {
        return items;
    }

    @Override
    public BaseKeyframeAnimation<PointF, PointF> createAnimation() {
        // A static first keyframe gives a PointKeyframeAnimation, otherwise a
        // PathKeyframeAnimation; an empty list throws from get(0).
        if (items.get(0).isStatic()) {
            return new PointKeyframeAnimation(items);
        } else {
            return new PathKeyframeAnimation(items);
        }
    }

    @Override
    public boolean isStatic() {
        // Static only with exactly one keyframe that is itself static; two keyframes give false
        // even if both are static.
        if (items.size() != 1) return false;
        return items.get(0).isStatic();
    }
}
