/*
 * Runs as a no-argument Kotlin lambda that puts a playAudioActivty into its playing state without
 * a timer. The view changes come first: both animations are shown and started, the idle image is
 * hidden, soundImage shakes, and the play button becomes a pause button. Only then does playback
 * start. Vibration follows if it is enabled. Then isPlaying is set and coinUpdateRunnable is
 * posted to the activity's handler, and finally PlaybackCompletionListener is attached to the
 * activity's current MediaPlayer. Because the views are handled first, an unassigned binding
 * throws before any sound or vibration starts.
 */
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
 * on isLooping.
 */
public final class PlayAudioStartLambda extends Lambda implements Function0 {
    public final playAudioActivty activity;

    public PlayAudioStartLambda(playAudioActivty activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {


        // Every binding access below repeats this check; an unassigned binding throws Kotlin's
        // uninitialized-property exception at that point.
        ActivityPlayAudioBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        binding.soundAnimation.setVisibility(View.VISIBLE);
        ActivityPlayAudioBinding binding2 = activity.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding2 = null;
        }
        binding2.soundAnimation.playAnimation();
        ActivityPlayAudioBinding binding3 = activity.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding3 = null;
        }
        binding3.playingAnimation.setVisibility(View.VISIBLE);
        ActivityPlayAudioBinding binding4 = activity.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding4 = null;
        }
        binding4.playingAnimation.playAnimation();
        ActivityPlayAudioBinding binding5 = activity.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding5 = null;
        }
        // The idle image is hidden only after both animations have been made visible and started.
        binding5.idleImage.setVisibility(View.GONE);


            ActivityPlayAudioBinding binding6 = activity.binding;
            if (binding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding6 = null;
            }
            // The shake animation is loaded again from resources on every call.
            binding6.soundImage.startAnimation(
                    AnimationUtils.loadAnimation(activity, R.anim.image_shake)
            );



        ActivityPlayAudioBinding binding7 = activity.binding;
        if (binding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding7 = null;
        }
        binding7.playButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.pause_btn, 0, 0, 0);
        ActivityPlayAudioBinding binding8 = activity.binding;
        if (binding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding8 = null;
        }
        binding8.playButton.setText(activity.getString(R.string.tap_to_pause_sound));
        if (activity.isLooping) {
            activity.playLooped(activity.audioRes);
        } else {
            activity.playSingle(activity.audioRes);
        }
        // Runs only when isVibrationOn is set, and vibrator must then be assigned or the
        // check throws.
        if (activity.isVibrationOn) {
            // Both branches pass repeat index 0, so the pattern loops from its start until the
            // vibrator is cancelled, for example by a completion listener.
            if (/* for api level:26 */Build.VERSION.SDK_INT >= 26) {
                Vibrator vibrator = activity.vibrator;
                if (vibrator == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("vibrator");
                    vibrator = null;
                }
                vibrator.vibrate(activity.vibrationPattern, 0);
            } else {
                /* for api lvel:<26 */
                Vibrator vibrator = activity.vibrator;
                if (vibrator == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("vibrator");
                    vibrator = null;
                }
                vibrator.vibrate(activity.vibrationPattern, 0);

            }
        }
        // Set before coinUpdateRunnable is posted, so the runnable reads true on its first run.
        activity.isPlaying = true;
        // The runnable is posted rather than run, so it executes later, when the handler's looper
        // takes it, after invoke has returned.
        activity.getHandler().post(activity.coinUpdateRunnable);
        MediaPlayer mp;
        if ((mp = activity.mediaPlayer) != null) {
            {
                // Installed after playLooped or playSingle, on whatever player the activity then
                // holds; a null mediaPlayer leaves no completion listener installed.
                mp.setOnCompletionListener(new PlaybackCompletionListener(activity));
            }
        }
        return Unit.INSTANCE;
    }
}
