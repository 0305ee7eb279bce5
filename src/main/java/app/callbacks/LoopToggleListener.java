/*
 * Toggles repeat playback on the audio screen by flipping the activity's isLooping flag. Turning
 * it on highlights the loop button and sets looping on any existing MediaPlayer. It also starts
 * repeating vibration, but only when vibration is on and the sound is both flagged as playing and
 * actually playing. Turning it off resets shared activity state and stops vibration and audio only
 * if the player is still playing.
 */
package app.callbacks;

import android.media.MediaPlayer;
import android.os.Vibrator;
import android.view.View;

import com.example.pranksoundsapp.activities.playAudioActivty;
import com.haircutprank.airhorn.fart.funny.pranksounds.R;

import databinding.ActivityPlayAudioBinding;
import kotlin.jvm.internal.Intrinsics;

public final class LoopToggleListener implements View.OnClickListener {

    private final playAudioActivty activity;

    public LoopToggleListener(playAudioActivty activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {

        playAudioActivty activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");

        // Each click flips isLooping, so successive clicks alternate between the two branches.
        boolean isLoop = activity.isLooping;
        if (!isLoop) {

            ActivityPlayAudioBinding binding = activity.binding;
            if (binding != null) {

                binding.loopButton.setBackgroundResource(R.drawable.rounded_btn_bg_selected2);
                activity.isLooping = true;

                // mediaPlayer can be null before any sound has played. In that case only the flag
                // records looping, and the start path in PlayPauseOrDismissListener reads it to
                // choose playLooped.
                MediaPlayer mp = activity.mediaPlayer;
                if (mp != null) {
                    mp.setLooping(true);
                }

                boolean vibration = activity.isVibrationOn;
                boolean isPlaying = activity.isPlaying;

                // Both the isPlaying flag and MediaPlayer.isPlaying must hold. For example, with
                // vibration on and the flag still true but the player already finished, no
                // vibration starts.
                if (vibration && isPlaying) {

                    MediaPlayer player = activity.mediaPlayer;
                    boolean playing = player != null ? player.isPlaying() : false;

                    if (playing) {

                        Vibrator vibrator = activity.vibrator;
                        if (vibrator != null) {
                            // Repeat index 0 replays the pattern from its first element until
                            // vibrator.cancel is called.
                            vibrator.vibrate(activity.vibrationPattern, 0);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("vibrator");
                            throw null;
                        }
                    }
                }

            } else {
                // This throws before isLooping is set, so an unset binding leaves all state
                // unchanged.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

        } else {

            // Turning looping off also ends the current play cycle. It clears isPlaying and
            // timerRunning, stops coin updates and puts the timer button back to its off look.
            ActivityPlayAudioBinding binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            binding.loopButton.setBackgroundResource(R.drawable.rounded_btn_bg2);
            binding.playingAnimation.cancelAnimation();
            binding.playingAnimation.setVisibility(View.GONE);
            binding.idleImage.setVisibility(View.VISIBLE);

            // Removing the posted coin runnable keeps coin updates from running after this
            // cycle ends.
            activity.getHandler().removeCallbacks(activity.coinUpdateRunnable);

            activity.isLooping = false;
            activity.isPlaying = false;
            activity.timerRunning = false;

            ActivityPlayAudioBinding binding2 = activity.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            // timerRunning was just cleared, so the timer button is put back to its off icon and
            // background to match.
            binding2.timerButton.setBackgroundResource(R.drawable.rounded_btn_bg3);
            binding2.timerButton.setImageResource(R.drawable.timer_off_icon);

            MediaPlayer player = activity.mediaPlayer;
            boolean playing = player != null ? player.isPlaying() : false;

            // This is checked after the flags are cleared. If the sound has already ended, the
            // flags and UI above are reset, but vibration cancel and stopAudio are skipped.
            if (playing) {

                ActivityPlayAudioBinding binding3 = activity.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                binding3.soundAnimation.cancelAnimation();
                binding3.soundAnimation.setVisibility(View.GONE);
                binding3.soundImage.setAnimation(null);

                Vibrator vibrator = activity.vibrator;
                if (vibrator != null) {
                    vibrator.cancel();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("vibrator");
                    throw null;
                }

                // stopAudio runs after the vibrator is cancelled. An unset vibrator throws first
                // and leaves the audio playing.
                activity.stopAudio();

                ActivityPlayAudioBinding binding4 = activity.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                binding4.playButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.play_btn, 0, 0, 0);
                binding4.playButton.setText(activity.getString(R.string.tap_to_play));
            }
        }
    }
}
