/*
 * Checks that ItemGroup picks its animation from its first keyframe. A single still keyframe makes
 * the group static, with a PointKeyframeAnimation holding that point. A list whose first entry
 * moves gives a PathKeyframeAnimation. Robolectric runs the test so the Android PointF and
 * interpolator classes work on the JVM.
 */
package app.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.PointF;
import android.view.animation.LinearInterpolator;

import com.airbnb.lottie.animation.keyframe.PathKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.PointKeyframeAnimation;
import com.airbnb.lottie.value.Keyframe;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ItemGroupTest {
    @Test
    public void picksTheSourceFromItsFirstItem() {
        Keyframe<PointF> still = new Keyframe<>(new PointF(1, 2));
        // Has distinct start and end points, an interpolator and frames 0 to 10, and is placed
        // first so the group counts as animated even though a still keyframe follows.
        Keyframe<PointF> moving = new Keyframe<>(null, new PointF(0, 0), new PointF(4, 4), new LinearInterpolator(), 0f, 10f);

        ItemGroup fixed = new ItemGroup(new ArrayList<>(List.of(still)));
        assertTrue(fixed.isStatic());
        assertTrue(fixed.createAnimation() instanceof PointKeyframeAnimation);
        assertEquals(new PointF(1, 2), fixed.createAnimation().getValue());

        ItemGroup keyframed = new ItemGroup(new ArrayList<>(List.of(moving, still)));
        assertFalse(keyframed.isStatic());
        assertTrue(keyframed.createAnimation() instanceof PathKeyframeAnimation);
    }
}
