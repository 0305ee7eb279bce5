/*
 * Turns repeating vibration on or off for the audio screen by flipping the activity's
 * isVibrationOn flag and the vibration button's background. Enabling starts the vibration pattern
 * when the sound is flagged as playing or the MediaPlayer reports that it is playing; disabling
 * cancels the vibrator. The flag is written last in both branches, so an exception from an unset
 * binding or vibrator leaves it unchanged.
 */
package app.callbacks;

import android.media.MediaPlayer;
import android.os.Vibrator;
import android.view.View;

import com.example.pranksoundsapp.activities.playAudioActivty;
import com.haircutprank.airhorn.fart.funny.pranksounds.R;

import databinding.ActivityPlayAudioBinding;
import kotlin.jvm.internal.Intrinsics;

public final class VibrationToggleListener implements View.OnClickListener {

    private final playAudioActivty activity;

    public VibrationToggleListener(playAudioActivty activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        playAudioActivty activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");

        // If isVibrationOn is false, this click enables vibration.
        boolean vibrationState = activity.isVibrationOn;

        if (!vibrationState) {

            ActivityPlayAudioBinding binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            binding.vibrationButton.setBackgroundResource(R.drawable.rounded_btn_bg_selected);

            // vibrationOn reads isVibrationOn, which is still false in this branch, so both !vibrationOn checks hold.
            // The flag is set only after vibration has been started.
            boolean vibrationOn = activity.isVibrationOn;
            boolean isPlaying = activity.isPlaying;

            // The isPlaying flag is tried first. For example, if the flag is true, vibration
            // starts without asking the player.
            if (!vibrationOn && isPlaying) {
                Vibrator vibrator = activity.vibrator;
                if (vibrator != null) {
                    vibrator.vibrate(activity.vibrationPattern, 0);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("vibrator");
                    throw null;
                }
            }

            else if (!vibrationOn) {
                boolean soundPlaying;

                // This fallback runs when the flag is false. The player itself is asked, so a
                // sound that is playing but not flagged still vibrates. A null player gives no
                // vibration.
                MediaPlayer player = activity.mediaPlayer;
                soundPlaying = player != null && player.isPlaying();

                if (soundPlaying) {
                    Vibrator vibrator = activity.vibrator;
                    if (vibrator != null) {
                        vibrator.vibrate(activity.vibrationPattern, 0);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("vibrator");
                        throw null;
                    }
                }
            }

            activity.isVibrationOn = true;

        } else {

            ActivityPlayAudioBinding binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            binding.vibrationButton.setBackgroundResource(R.drawable.rounded_btn_bg);

            // Cancel runs whether or not a sound is playing, so any repeating pattern stops.
            Vibrator vibrator = activity.vibrator;
            if (vibrator != null) {
                vibrator.cancel();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("vibrator");
                throw null;
            }

            MediaPlayer player = activity.mediaPlayer;
            boolean playing = player != null && player.isPlaying();

            if (playing) {
                vibrator = activity.vibrator;
                if (vibrator != null) {
                    vibrator.cancel();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("vibrator");
                    throw null;
                }
            }

            // The start paths in PlayPauseOrDismissListener and LoopToggleListener read this flag
            // to decide whether to vibrate.
            activity.isVibrationOn = false;
        }
    }
}
