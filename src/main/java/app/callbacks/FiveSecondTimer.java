/*
 * Counts down five seconds in a timer dialog, then starts the selected sound on a
 * playAudioActivty. Ticks write the remaining time as mm:ss into the dialog's countdownText.
 * onFinish dismisses the activity's dialog, puts the player views into their playing state and
 * resets isPlaying. It then starts audioRes looped or once, and starts a repeating vibration if
 * vibration is on and isPlaying has become true. Last, it attaches FiveSecondCompletionListener to
 * the activity's MediaPlayer so the screen returns to idle when the sound ends.
 */
package app.callbacks;

import android.app.Dialog;
import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.os.Vibrator;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.example.pranksoundsapp.activities.playAudioActivty;
import com.haircutprank.airhorn.fart.funny.pranksounds.R;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import databinding.ActivityPlayAudioBinding;
import databinding.TimerDialogBinding;

public final class FiveSecondTimer extends CountDownTimer {
    public final TimerDialogBinding dialogBinding;
    public final playAudioActivty activity;

    public FiveSecondTimer(TimerDialogBinding dialogBinding, playAudioActivty activity) {
        // 5000 ms in total with a 1000 ms interval, so the dialog shows about five ticks before
        // onFinish fires.
        super(5000L, 1000L);
        this.dialogBinding = dialogBinding;
        this.activity = activity;
    }

    @Override
    public final void onTick(long millisUntilFinished) {

        // For 3600 ms, toMinutes and toHours are both 0, so the minutes part prints 00; toSeconds
        // is 3 minus 0, so the text reads 00:03.
        CharSequence formatted = String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)), TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
        Intrinsics.checkNotNullExpressionValue(formatted, "format(format, *args)");

        this.dialogBinding.countdownText.setText(formatted);

    }

    @Override
    public final void onFinish() {
        // An unassigned dialog throws the uninitialized-property exception here, before any
        // playback starts.
        Dialog dialog = this.activity.dialog;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
            dialog = null;
        }
        dialog.dismiss();
        ActivityPlayAudioBinding binding = this.activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        binding.soundAnimation.setVisibility(View.VISIBLE);
        ActivityPlayAudioBinding binding2 = this.activity.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding2 = null;
        }

            binding2.soundAnimation.playAnimation();


        playAudioActivty activity = this.activity;
        ActivityPlayAudioBinding binding3 = activity.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding3 = null;
        }

            // The shake animation is loaded again from resources on each finish.
            binding3.soundImage.startAnimation(
                    AnimationUtils.loadAnimation(activity, R.anim.image_shake)
            );


        ActivityPlayAudioBinding binding4 = this.activity.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding4 = null;
        }
        binding4.playButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.pause_btn, 0, 0, 0);
        ActivityPlayAudioBinding binding5 = this.activity.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding5 = null;
        }
        binding5.playButton.setText(this.activity.getString(R.string.tap_to_pause_sound));
        playAudioActivty activity2 = this.activity;
        // Set to false just before playback, so the vibration check below passes only if
        // playLooped or playSingle set isPlaying back to true.
        activity2.isPlaying = false;
        if (activity2.isLooping) {
            activity2.playLooped(activity2.audioRes);
        } else {
            activity2.playSingle(activity2.audioRes);
        }
        playAudioActivty activity3 = this.activity;
        // Both conditions must hold; with vibration off, the vibrator field is not read at all on
        // this path.
        if (activity3.isVibrationOn && activity3.isPlaying) {
            Vibrator vibrator = activity3.vibrator;
            if (vibrator == null) {
                Intrinsics.throwUninitializedPropertyAccessException("vibrator");
                vibrator = null;
            }
            // Repeat index 0 loops the pattern from its start until cancel, which
            // FiveSecondCompletionListener calls when the sound ends.
            vibrator.vibrate(activity3.vibrationPattern, 0);
        }

        playAudioActivty activity4 = this.activity;
        {
            // Attached after playback starts; with a null mediaPlayer, no completion reset is
            // installed.
            MediaPlayer mp = activity4.mediaPlayer;
            if (mp != null) {
                mp.setOnCompletionListener(new FiveSecondCompletionListener(activity4));
            }
        }

    }
}
