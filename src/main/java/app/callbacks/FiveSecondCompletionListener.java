/*
 * Resets a playAudioActivty to idle when a sound started by the five-second timer finishes.
 * FiveSecondTimer attaches it to the activity's MediaPlayer after starting playback. On completion
 * it restores the play icon and text and the five-second timer icon and background. It clears both
 * timerRunning and isPlaying, stops and hides the sound animation, removes the shake from
 * soundImage, cancels vibration and then calls handlePlaybackEnd.
 */
package app.callbacks;

import android.media.MediaPlayer;
import android.os.Vibrator;
import android.view.View;

import com.example.pranksoundsapp.activities.playAudioActivty;
import com.haircutprank.airhorn.fart.funny.pranksounds.R;

import kotlin.jvm.internal.Intrinsics;

import databinding.ActivityPlayAudioBinding;

public final class FiveSecondCompletionListener implements MediaPlayer.OnCompletionListener {
    public final playAudioActivty activity;

    public FiveSecondCompletionListener(playAudioActivty activity) {
        this.activity = activity;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        playAudioActivty activity = this.activity;
        // Throws NullPointerException if the listener was built with a null activity.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ActivityPlayAudioBinding binding = activity.binding;
        // Each binding check throws Kotlin's uninitialized-property exception when binding is
        // unassigned, which ends the reset at that step.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        binding.playButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.play_btn, 0, 0, 0);
        ActivityPlayAudioBinding binding2 = activity.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding2 = null;
        }
        binding2.timerButton.setBackgroundResource(R.drawable.rounded_btn_bg3);
        ActivityPlayAudioBinding binding3 = activity.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding3 = null;
        }
        // Set back to the five-second icon, matching the timer that started this playback.
        binding3.timerButton.setImageResource(R.drawable.fiveseconds_timericon);
        activity.timerRunning = false;
        // Cleared together with timerRunning; FifteenSecondCompletionListener clears only
        // timerRunning.
        activity.isPlaying = false;
        ActivityPlayAudioBinding binding4 = activity.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding4 = null;
        }
        binding4.playButton.setText(activity.getString(R.string.tap_to_play));
        ActivityPlayAudioBinding binding5 = activity.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding5 = null;
        }

            // The animation is stopped first and then hidden, so it is not left running
            // off-screen.
            binding5.soundAnimation.cancelAnimation();


        ActivityPlayAudioBinding binding6 = activity.binding;
        if (binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding6 = null;
        }
        binding6.soundAnimation.setVisibility(View.GONE);
        ActivityPlayAudioBinding binding7 = activity.binding;
        if (binding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding7 = null;
        }

            // Removes the image_shake animation that FiveSecondTimer.onFinish started.
            binding7.soundImage.setAnimation(null);


            // Cancelled unconditionally, so vibrator must be assigned even when vibration
            // is disabled, or the check throws.
            Vibrator vibrator = activity.vibrator;
            if (vibrator == null) {
                Intrinsics.throwUninitializedPropertyAccessException("vibrator");
                vibrator = null;
            }
            vibrator.cancel();


        // Called only after every view and the vibrator have been reset.
        activity.handlePlaybackEnd();

    }
}
