/*
 * Returns a playAudioActivty to its idle look when a sound started by the fifteen-second timer
 * finishes. FifteenSecondTimer attaches it to the activity's MediaPlayer after restarting
 * playback. On completion it puts back the play icon and text, restores the fifteen-second timer
 * icon and background, and clears timerRunning. It also stops and hides the sound animation,
 * removes the shake from soundImage, cancels vibration and finally calls handlePlaybackEnd.
 */
package app.callbacks;

import android.media.MediaPlayer;
import android.os.Vibrator;
import android.view.View;

import com.example.pranksoundsapp.activities.playAudioActivty;
import com.haircutprank.airhorn.fart.funny.pranksounds.R;

import kotlin.jvm.internal.Intrinsics;

import databinding.ActivityPlayAudioBinding;

public final class FifteenSecondCompletionListener implements MediaPlayer.OnCompletionListener {
    public final playAudioActivty activity;

    public FifteenSecondCompletionListener(playAudioActivty activity) {
        this.activity = activity;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        playAudioActivty activity = this.activity;
        // Throws NullPointerException if the listener was built with a null activity.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ActivityPlayAudioBinding binding = activity.binding;
        // Every binding read below repeats this check: an unassigned binding throws Kotlin's
        // uninitialized-property exception, and the resets after that point do not run.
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
        binding3.timerButton.setImageResource(R.drawable.fifteenseconds_timericon);
        // Only timerRunning is cleared here; unlike FiveSecondCompletionListener, this listener
        // leaves isPlaying unchanged.
        activity.timerRunning = false;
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
        // The animation is stopped before it is hidden, so it does not keep running while it is
        // out of view.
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
        // Clears the image_shake animation that FifteenSecondTimer.onFinish started on soundImage.
        binding7.soundImage.setAnimation(null);
        // Cancelled unconditionally, so vibrator must be assigned even when vibration is
        // disabled, or the check throws. Cancelling also stops any pattern left repeating with
        // index 0.
        Vibrator vibrator = activity.vibrator;
        if (vibrator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vibrator");
            vibrator = null;
        }
        vibrator.cancel();


        // Runs last, after every view and the vibrator have been reset.
        activity.handlePlaybackEnd();
    }
}
