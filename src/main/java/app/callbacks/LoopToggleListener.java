package app.callbacks;

import android.media.MediaPlayer;
import android.os.Vibrator;
import android.view.View;

import com.example.pranksoundsapp.activities.playAudioActivty;
import com.haircutprank.airhorn.fart.funny.pranksounds.R;

import databinding.ActivityPlayAudioBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler for the loop button on the audio screen. Each click flips isLooping and sets the
 * button background to the matching look.
 */
public final class LoopToggleListener implements View.OnClickListener {

    private final playAudioActivty activity;

    public LoopToggleListener(playAudioActivty activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {

        playAudioActivty a = activity;
        int n = playAudioActivty.INIT_MARKER;
        Intrinsics.checkNotNullParameter(a, "this$0");

        boolean isLoop = a.isLooping;
        // Turning looping on switches the current MediaPlayer, if there is one, to looping, so a
        // sound that is already playing repeats without being restarted.
        if (!isLoop) {

            ActivityPlayAudioBinding binding = a.binding;
            if (binding != null) {

                binding.loopButton.setBackgroundResource(R.drawable.rounded_btn_bg_selected2);
                a.isLooping = true;

                MediaPlayer mp = a.mediaPlayer;
                if (mp != null) {
                    mp.setLooping(true);
                }

                boolean vibration = a.isVibrationOn;
                boolean isPlaying = a.isPlaying;

                // Vibration restarts only if three things hold: the vibration toggle is on, the
                // activity flags itself as playing, and the player itself reports playing. Repeat
                // index 0 makes the pattern repeat until it is cancelled.
                if (vibration && isPlaying) {

                    MediaPlayer player = a.mediaPlayer;
                    boolean playing = player != null ? player.isPlaying() : false;

                    if (playing) {

                        Vibrator vibrator = a.vibrationEffect;
                        if (vibrator != null) {
                            vibrator.vibrate(a.vibrationPattern, 0);
                        } else {
                            // If the vibrator is null here, the click ends with an exception
                            // rather than skipping vibration.
                            Intrinsics.throwUninitializedPropertyAccessException("vibrationEffect");
                            throw null;
                        }
                    }
                }

            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

        } else {

            // Turning looping off also ends the current play cycle. It clears isPlaying and
            // isTimerOn, stops progress updates and puts the timer button back to its off look.
            ActivityPlayAudioBinding binding = a.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            binding.loopButton.setBackgroundResource(R.drawable.rounded_btn_bg2);
            binding.playingAnimation.cancelAnimation();
            binding.playingAnimation.setVisibility(View.GONE);
            binding.idleImage.setVisibility(View.VISIBLE);

            // Removing the posted progress runnable keeps progress updates from running after this
            // cycle ends.
            a.getHandler().removeCallbacks(a.coinUpdateRunnable);

            a.isLooping = false;
            a.isPlaying = false;
            a.timerRunning = false;

            ActivityPlayAudioBinding b2 = a.binding;
            if (b2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            b2.timerButton.setBackgroundResource(R.drawable.rounded_btn_bg3);
            b2.timerButton.setImageResource(R.drawable.timer_off_icon);

            MediaPlayer player = a.mediaPlayer;
            boolean playing = player != null ? player.isPlaying() : false;

            // Animations, vibration and playback are stopped only when the player really is
            // playing. isPlaying is already cleared either way, so the next play click starts
            // fresh.
            if (playing) {

                ActivityPlayAudioBinding b3 = a.binding;
                if (b3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                b3.soundAnimation.cancelAnimation();
                b3.soundAnimation.setVisibility(View.GONE);
                b3.soundImage.setAnimation(null);

                Vibrator vibrator = a.vibrationEffect;
                if (vibrator != null) {
                    vibrator.cancel();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("vibrationEffect");
                    throw null;
                }

                a.stopAudio();

                ActivityPlayAudioBinding b4 = a.binding;
                if (b4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                b4.playButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.play_btn, 0, 0, 0);
                b4.playButton.setText(a.getString(R.string.tap_to_play));
            }
        }
    }
}