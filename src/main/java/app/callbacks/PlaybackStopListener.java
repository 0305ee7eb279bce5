/*
 * Runs when a MediaPlayer finishes and returns the play screen to its idle look. The play button
 * gets the play icon and the tap-to-play text, both sound animations are stopped and hidden,
 * vibration stops, and pending coin updates are dropped. Each step re-reads activity.binding. A
 * null binding or vibrator at any step throws an uninitialized-property exception, which leaves
 * the earlier steps applied and skips the rest.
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
 * Resets the play screen after playback ends. Unlike ThirtySecondCompletionListener, it clears
 * isPlaying, hides playingAnimation, shows idleImage and removes coinUpdateRunnable. It leaves the timer
 * button and timerRunning untouched.
 */
public final class PlaybackStopListener implements MediaPlayer.OnCompletionListener {
    /**
     * The play screen whose views, isPlaying flag, vibrator and handler this listener resets.
     */
    public final playAudioActivty activity;

    public PlaybackStopListener(playAudioActivty activity) {
        this.activity = activity;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        playAudioActivty activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ActivityPlayAudioBinding binding = activity.binding;
        if (binding != null) {
            // Puts the play icon on the button's left side; each zero means no drawable for the
            // top, right and bottom sides.
            binding.playButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.play_btn, 0, 0, 0);
            // isPlaying is cleared only after the first view change, so a later throw leaves it
            // false while some views still show the playing state.
            activity.isPlaying = false;
            ActivityPlayAudioBinding binding2 = activity.binding;
            if (binding2 != null) {
                binding2.playButton.setText(activity.getString(R.string.tap_to_play));
                ActivityPlayAudioBinding binding3 = activity.binding;
                if (binding3 != null) {
                    // Stopped first and then set to GONE, which also frees the space it took in
                    // the layout.
                    binding3.soundAnimation.cancelAnimation();
                    ActivityPlayAudioBinding binding4 = activity.binding;
                    if (binding4 != null) {
                        binding4.soundAnimation.setVisibility(View.GONE);
                        ActivityPlayAudioBinding binding5 = activity.binding;
                        if (binding5 != null) {
                            // Passing null removes the Animation object attached to soundImage.
                            binding5.soundImage.setAnimation(null);
                            ActivityPlayAudioBinding binding6 = activity.binding;
                            if (binding6 != null) {
                                // playingAnimation is stopped here but hidden only after idleImage
                                // is shown.
                                binding6.playingAnimation.cancelAnimation();
                                ActivityPlayAudioBinding binding7 = activity.binding;
                                if (binding7 != null) {
                                    // idleImage takes the place of playingAnimation.
                                    binding7.idleImage.setVisibility(View.VISIBLE);
                                    ActivityPlayAudioBinding binding8 = activity.binding;
                                    if (binding8 != null) {
                                        binding8.playingAnimation.setVisibility(View.GONE);
                                        // Vibrator.cancel stops any vibration still running from
                                        // playback.
                                        Vibrator vibrator = activity.vibrator;
                                        if (vibrator != null) {
                                            vibrator.cancel();
                                            // Drops any pending post of coinUpdateRunnable so it cannot
                                            // run after playback has stopped. This step is
                                            // skipped, with an exception, when vibrator is null.
                                            activity.getHandler().removeCallbacks(activity.coinUpdateRunnable);
                                            return;
                                        }
                                        // Reached only when vibrator is null, after every view
                                        // change above has already been made.
                                        Intrinsics.throwUninitializedPropertyAccessException("vibrator");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Each of these throws pairs with one binding read above; this outermost one fires before
        // any state has changed.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
