package app.callbacks;

import android.media.MediaPlayer;
import android.os.Vibrator;
import android.view.animation.Animation;

import com.example.pranksoundsapp.activities.playAudioActivty;
import com.haircutprank.airhorn.fart.funny.pranksounds.R;

import kotlin.jvm.internal.Intrinsics;
import databinding.ActivityPlayAudioBinding;

/**
 * Returns the play screen to its idle look once the MediaPlayer reports the end of playback.
 */
public final class PlayCompletionListener implements MediaPlayer.OnCompletionListener {
    public final playAudioActivty activity;

    public PlayCompletionListener(playAudioActivty playaudioactivty) {
        this.activity = playaudioactivty;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        playAudioActivty playaudioactivty = this.activity;
        Intrinsics.checkNotNullParameter(playaudioactivty, "this$0");
        ActivityPlayAudioBinding activityPlayAudioBinding = playaudioactivty.binding;
        // Each view access re-reads binding; if it is null, Intrinsics throws
        // UninitializedPropertyAccessException, skipping every later reset.
        if (activityPlayAudioBinding != null) {
            activityPlayAudioBinding.playButton.setCompoundDrawablesWithIntrinsicBounds((int) R.drawable.play_btn, 0, 0, 0);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // isPlaying is cleared right after the icon swap, so it is already false even if a later
        // step throws.
        playaudioactivty.isPlaying = false;
        ActivityPlayAudioBinding activityPlayAudioBinding2 = playaudioactivty.binding;
        if (activityPlayAudioBinding2 != null) {
            activityPlayAudioBinding2.playButton.setText(playaudioactivty.getString(R.string.tap_to_play));
            ActivityPlayAudioBinding activityPlayAudioBinding3 = playaudioactivty.binding;
            if (activityPlayAudioBinding3 != null) {
                activityPlayAudioBinding3.soundAnimation.cancelAnimation();
                ActivityPlayAudioBinding activityPlayAudioBinding4 = playaudioactivty.binding;
                if (activityPlayAudioBinding4 != null) {
                    // 8 is View.GONE; the wave view is hidden only after its animation has been
                    // stopped.
                    activityPlayAudioBinding4.soundAnimation.setVisibility(8);
                    ActivityPlayAudioBinding activityPlayAudioBinding5 = playaudioactivty.binding;
                    if (activityPlayAudioBinding5 != null) {
                        activityPlayAudioBinding5.soundImage.setAnimation((Animation) null);
                        ActivityPlayAudioBinding activityPlayAudioBinding6 = playaudioactivty.binding;
                        if (activityPlayAudioBinding6 != null) {
                            activityPlayAudioBinding6.playingAnimation.cancelAnimation();
                            ActivityPlayAudioBinding activityPlayAudioBinding7 = playaudioactivty.binding;
                            if (activityPlayAudioBinding7 != null) {
                                // 0 is View.VISIBLE; the static sound image takes the place of the
                                // hidden sound animation.
                                activityPlayAudioBinding7.idleImage.setVisibility(0);
                                ActivityPlayAudioBinding activityPlayAudioBinding8 = playaudioactivty.binding;
                                if (activityPlayAudioBinding8 != null) {
                                    activityPlayAudioBinding8.playingAnimation.setVisibility(8);
                                    Vibrator vibrator = playaudioactivty.vibrationEffect;
                                    // Without vibrationEffect the method ends in
                                    // NullPointerException, and playbackRunnable stays posted on
                                    // the handler.
                                    if (vibrator != null) {
                                        vibrator.cancel();
                                        // Removing playbackRunnable after completion keeps it from
                                        // running again on the handler.
                                        playaudioactivty.getHandler().removeCallbacks(playaudioactivty.coinUpdateRunnable);
                                        return;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("vibrationEffect");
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