/*
 * Puts playAudioActivty's play screen back to idle when its MediaPlayer finishes a sound. The play
 * button gets its play icon and tap-to-play label back and isPlaying is cleared. The sound and
 * playing animations are stopped and hidden, and the idle image is shown. The activity's vibration
 * is then cancelled, and coinUpdateRunnable is removed from the handler that getHandler returns.
 * Unlike kind 0 of MultiClickListener, this listener does not call stopAudio and does not touch
 * the dialog or the timer state.
 */
package app.callbacks;

import android.media.MediaPlayer;
import android.os.Vibrator;
import android.view.View;

import com.example.pranksoundsapp.activities.playAudioActivty;
import com.haircutprank.airhorn.fart.funny.pranksounds.R;

import kotlin.jvm.internal.Intrinsics;
import databinding.ActivityPlayAudioBinding;

public final class PlayCompletionListener implements MediaPlayer.OnCompletionListener {
    /**
     * Held so the completion callback can reach the activity's binding, vibrator and handler.
     */
    public final playAudioActivty activity;

    public PlayCompletionListener(playAudioActivty activity) {
        this.activity = activity;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        playAudioActivty activity = this.activity;
        // checkNotNullParameter throws if the listener was built with a null activity, before any
        // view is touched.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ActivityPlayAudioBinding binding = activity.binding;
        // Each view access re-reads binding; if it is null, Intrinsics throws
        // UninitializedPropertyAccessException, skipping every later reset.
        if (binding != null) {
            binding.playButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.play_btn, 0, 0, 0);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // isPlaying is cleared only after the play icon has been set, so a null binding at the
        // first check leaves isPlaying true.
        activity.isPlaying = false;
        ActivityPlayAudioBinding binding2 = activity.binding;
        if (binding2 != null) {
            // The label is read from the tap_to_play string resource on each completion, so it
            // follows the current locale.
            binding2.playButton.setText(activity.getString(R.string.tap_to_play));
            ActivityPlayAudioBinding binding3 = activity.binding;
            if (binding3 != null) {
                binding3.soundAnimation.cancelAnimation();
                ActivityPlayAudioBinding binding4 = activity.binding;
                if (binding4 != null) {
                    // The wave view is hidden only after its animation has been
                    // stopped.
                    binding4.soundAnimation.setVisibility(View.GONE);
                    ActivityPlayAudioBinding binding5 = activity.binding;
                    if (binding5 != null) {
                        // setAnimation(null) detaches any view Animation left on soundImage from
                        // playback.
                        binding5.soundImage.setAnimation(null);
                        ActivityPlayAudioBinding binding6 = activity.binding;
                        if (binding6 != null) {
                            // The playing animation is cancelled here but hidden only after the
                            // idle image has been made visible.
                            binding6.playingAnimation.cancelAnimation();
                            ActivityPlayAudioBinding binding7 = activity.binding;
                            if (binding7 != null) {
                                // The static sound image takes the place of the
                                // hidden sound animation.
                                binding7.idleImage.setVisibility(View.VISIBLE);
                                ActivityPlayAudioBinding binding8 = activity.binding;
                                if (binding8 != null) {
                                    // The playing animation is the last view hidden before the
                                    // vibration and the handler are handled.
                                    binding8.playingAnimation.setVisibility(View.GONE);
                                    Vibrator vibrator = activity.vibrator;
                                    // Without vibrator the method ends in
                                    // NullPointerException, and coinUpdateRunnable stays posted on
                                    // the handler.
                                    if (vibrator != null) {
                                        vibrator.cancel();
                                        // Removing coinUpdateRunnable after completion keeps it from
                                        // running again on the handler.
                                        activity.getHandler().removeCallbacks(activity.coinUpdateRunnable);
                                        return;
                                    }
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
}
