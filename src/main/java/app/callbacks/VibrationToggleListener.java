package app.callbacks;

import android.media.MediaPlayer;
import android.os.Vibrator;
import android.view.View;

import com.example.pranksoundsapp.activities.playAudioActivty;
import com.haircutprank.airhorn.fart.funny.pranksounds.R;

import databinding.ActivityPlayAudioBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler for the vibration button. It flips isVibrationOn and starts or cancels the
 * vibrator to match.
 */
public final class VibrationToggleListener implements View.OnClickListener {

    private final playAudioActivty activity;

    public VibrationToggleListener(playAudioActivty activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        playAudioActivty a = this.activity;
        int n = playAudioActivty.INIT_MARKER;
        Intrinsics.checkNotNullParameter(a, "this$0");

        boolean vibrationState = a.isVibrationOn;

        if (!vibrationState) {

            ActivityPlayAudioBinding binding = a.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            binding.vibrationButton.setBackgroundResource(R.drawable.rounded_btn_bg_selected);

            // v reads isVibrationOn, which is still false in this branch, so both !v checks hold.
            // The flag is set only after vibration has been started.
            boolean v = a.isVibrationOn;
            boolean soundEnabled = a.isPlaying;

            // If the activity flags itself as playing, vibration starts without asking the player.
            // Otherwise it starts only when the MediaPlayer reports playing, and a null player
            // counts as not playing.
            if (!v && soundEnabled) {
                Vibrator vb = a.vibrationEffect;
                if (vb != null) {
                    vb.vibrate(a.vibrationPattern, 0);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("vibrationEffect");
                    throw null;
                }
            }

            else if (!v) {
                boolean soundPlaying;

                MediaPlayer player = a.mediaPlayer;
                soundPlaying = player != null && player.isPlaying();

                if (soundPlaying) {
                    Vibrator vb = a.vibrationEffect;
                    if (vb != null) {
                        vb.vibrate(a.vibrationPattern, 0);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("vibrationEffect");
                        throw null;
                    }
                }
            }

            a.isVibrationOn = true;

        } else {

            ActivityPlayAudioBinding binding = a.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            binding.vibrationButton.setBackgroundResource(R.drawable.rounded_btn_bg);

            // Cancelling does not depend on playback, so vibration left running after a sound ends
            // still stops here.
            Vibrator vb = a.vibrationEffect;
            if (vb != null) {
                vb.cancel();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("vibrationEffect");
                throw null;
            }

            MediaPlayer player = a.mediaPlayer;
            boolean playing = player != null && player.isPlaying();

            if (playing) {
                vb = a.vibrationEffect;
                if (vb != null) {
                    vb.cancel();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("vibrationEffect");
                    throw null;
                }
            }

            a.isVibrationOn = false;
        }
    }
}