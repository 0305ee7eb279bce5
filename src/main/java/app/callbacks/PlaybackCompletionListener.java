/*
 * Resets the playAudioActivty it holds when its MediaPlayer finishes. It clears the UI and
 * isPlaying first, then vibration and the coin runnable. Unlike the pause branch of
 * PlayPauseOrDismissListener, it does not call stopAudio, touch the timer button or replace the
 * completion listener.
 */
package app.callbacks;

import android.media.MediaPlayer;
import android.os.Vibrator;
import android.view.View;

import com.example.pranksoundsapp.activities.playAudioActivty;
import com.haircutprank.airhorn.fart.funny.pranksounds.R;

import databinding.ActivityPlayAudioBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Completion listener for the audio screen. When a sound ends, it resets the play button,
 * animations and isPlaying to idle, then stops vibration and coin updates.
 */
public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {

    /**
     * The activity whose binding, isPlaying flag, vibrator and handler this listener resets.
     */
    private final playAudioActivty activity;

    public PlaybackCompletionListener(playAudioActivty activity) {
        this.activity = activity;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {

        playAudioActivty activity = this.activity;

        // The MediaPlayer argument is not used; all state is read from the activity.
        Intrinsics.checkNotNullParameter(activity, "this$0");

        ActivityPlayAudioBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding.playButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.play_btn, 0, 0, 0);

        // isPlaying is cleared after the first binding check. An unset binding throws there, and
        // the flag stays true.
        activity.isPlaying = false;

        ActivityPlayAudioBinding binding2 = activity.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding2.playButton.setText(activity.getString(R.string.tap_to_play));

        ActivityPlayAudioBinding binding3 = activity.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding3.soundAnimation.cancelAnimation();
        binding3.soundAnimation.setVisibility(View.GONE);
        binding3.soundImage.setAnimation(null);

        ActivityPlayAudioBinding binding4 = activity.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding4.playingAnimation.cancelAnimation();
        // timerButton, timerRunning and isLooping are left as they are on completion.
        binding4.idleImage.setVisibility(View.VISIBLE);
        binding4.playingAnimation.setVisibility(View.GONE);

        // Cancelling vibration and removing coin updates both depend on vibrator being
        // set. If it is null, the method throws before coin updates are removed.
        Vibrator vibrator = activity.vibrator;
        if (vibrator != null) {
            vibrator.cancel();
            activity.getHandler().removeCallbacks(activity.coinUpdateRunnable);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("vibrator");
            throw null;
        }
    }
}
