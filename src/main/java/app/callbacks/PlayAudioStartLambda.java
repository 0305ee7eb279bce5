package app.callbacks;

import android.media.MediaPlayer;
import android.os.Build;
import android.os.Vibrator;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.example.pranksoundsapp.activities.playAudioActivty;
import com.haircutprank.airhorn.fart.funny.pranksounds.R;

import databinding.ActivityPlayAudioBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Switches the player screen into its playing state and starts audioRes, looped or once depending
 * on loopEnabled.
 */
public final class PlayAudioStartLambda extends Lambda implements Function0 {
    public final playAudioActivty activity;

    public PlayAudioStartLambda(playAudioActivty playAudioActivty) {
        super(0);
        this.activity = playAudioActivty;
    }

    @Override
    public final Object invoke() {


        ActivityPlayAudioBinding activityPlayAudioBinding = activity.binding;
        // throwUninitializedPropertyAccessException always throws, so the line after the check
        // never runs with a null binding. Every binding read below follows the same rule.
        if (activityPlayAudioBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityPlayAudioBinding = null;
        }
        activityPlayAudioBinding.soundAnimation.setVisibility(View.VISIBLE);
        ActivityPlayAudioBinding activityPlayAudioBinding2 = activity.binding;
        if (activityPlayAudioBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityPlayAudioBinding2 = null;
        }
        activityPlayAudioBinding2.soundAnimation.playAnimation();
        ActivityPlayAudioBinding activityPlayAudioBinding3 = activity.binding;
        if (activityPlayAudioBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityPlayAudioBinding3 = null;
        }
        activityPlayAudioBinding3.playingAnimation.setVisibility(View.VISIBLE);
        ActivityPlayAudioBinding activityPlayAudioBinding4 = activity.binding;
        if (activityPlayAudioBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityPlayAudioBinding4 = null;
        }
        activityPlayAudioBinding4.playingAnimation.playAnimation();
        ActivityPlayAudioBinding activityPlayAudioBinding5 = activity.binding;
        if (activityPlayAudioBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityPlayAudioBinding5 = null;
        }
        activityPlayAudioBinding5.idleImage.setVisibility(View.GONE);


            ActivityPlayAudioBinding activityPlayAudioBinding6 = activity.binding;
            if (activityPlayAudioBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                activityPlayAudioBinding6 = null;
            }
            activityPlayAudioBinding6.soundImage.startAnimation(
                    android.view.animation.AnimationUtils.loadAnimation(activity, R.anim.image_shake)
            );



        ActivityPlayAudioBinding activityPlayAudioBinding7 = activity.binding;
        if (activityPlayAudioBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityPlayAudioBinding7 = null;
        }
        activityPlayAudioBinding7.playButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.pause_btn, 0, 0, 0);
        ActivityPlayAudioBinding activityPlayAudioBinding8 = activity.binding;
        if (activityPlayAudioBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityPlayAudioBinding8 = null;
        }
        activityPlayAudioBinding8.playButton.setText(activity.getString(R.string.tap_to_pause_sound));
        if (activity.isLooping) {
            activity.playLooped(activity.audioRes);
        } else {
            activity.playSingle(activity.audioRes);
        }
        // Runs only when vibrationEnabled is set, and vibrationEffect must then be assigned or the
        // check throws.
        if (activity.isVibrationOn) {
            if (/* for api level:26 */Build.VERSION.SDK_INT >= 26) {
                Vibrator vibrator = activity.vibrationEffect;
                if (vibrator == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("vibrationEffect");
                    vibrator = null;
                }
                // Repeat index 0 replays the pattern from its start until cancel() is called on
                // this Vibrator.
                vibrator.vibrate(activity.vibrationPattern, 0);
            } else {
                /* for api lvel:<26 */
                Vibrator vibrator = activity.vibrationEffect;
                if (vibrator == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("vibrationEffect");
                    vibrator = null;
                }
                vibrator.vibrate(activity.vibrationPattern, 0);

            }
        }
        // Set before updateRunnable is posted, so the runnable reads true on its first run.
        activity.isPlaying = true;
        activity.getHandler().post(activity.coinUpdateRunnable);
        MediaPlayer mp;
        // The completion listener is attached only if the play call above left a non-null
        // mediaPlayer. Otherwise the end of playback gets no handling here.
        if ((mp = activity.mediaPlayer) != null) {
            {
                mp.setOnCompletionListener(new PlaybackCompletionListener(activity));
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
