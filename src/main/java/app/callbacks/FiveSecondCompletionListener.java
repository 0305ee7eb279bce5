package app.callbacks;

import android.media.MediaPlayer;
import android.os.Vibrator;
import android.view.View;

import com.example.pranksoundsapp.activities.playAudioActivty;
import com.haircutprank.airhorn.fart.funny.pranksounds.R;

import kotlin.jvm.internal.Intrinsics;

import databinding.ActivityPlayAudioBinding;

/**
 * Returns the player to its idle state once playback started by FiveSecondTimer ends, and restores
 * the five-second timer icon.
 */
public final class FiveSecondCompletionListener implements MediaPlayer.OnCompletionListener {
    public final playAudioActivty activity;

    public FiveSecondCompletionListener(playAudioActivty playAudioActivty) {
        this.activity = playAudioActivty;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        playAudioActivty playaudioactivty = this.activity;
        Intrinsics.checkNotNullParameter(playaudioactivty, "this$0");
        ActivityPlayAudioBinding activityPlayAudioBinding = playaudioactivty.binding;
        if (activityPlayAudioBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityPlayAudioBinding = null;
        }
        activityPlayAudioBinding.playButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.play_btn, 0, 0, 0);
        ActivityPlayAudioBinding activityPlayAudioBinding2 = playaudioactivty.binding;
        if (activityPlayAudioBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityPlayAudioBinding2 = null;
        }
        activityPlayAudioBinding2.timerButton.setBackgroundResource(R.drawable.rounded_btn_bg3);
        ActivityPlayAudioBinding activityPlayAudioBinding3 = playaudioactivty.binding;
        if (activityPlayAudioBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityPlayAudioBinding3 = null;
        }
        activityPlayAudioBinding3.timerButton.setImageResource(R.drawable.fiveseconds_timericon);
        // Both flags are cleared before handlePlaybackEnd runs, so it sees playback as stopped.
        playaudioactivty.timerRunning = false;
        playaudioactivty.isPlaying = false;
        ActivityPlayAudioBinding activityPlayAudioBinding4 = playaudioactivty.binding;
        if (activityPlayAudioBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityPlayAudioBinding4 = null;
        }
        activityPlayAudioBinding4.playButton.setText(playaudioactivty.getString(R.string.tap_to_play));
        ActivityPlayAudioBinding activityPlayAudioBinding5 = playaudioactivty.binding;
        if (activityPlayAudioBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityPlayAudioBinding5 = null;
        }

            activityPlayAudioBinding5.soundAnimation.cancelAnimation();


        ActivityPlayAudioBinding activityPlayAudioBinding6 = playaudioactivty.binding;
        if (activityPlayAudioBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityPlayAudioBinding6 = null;
        }
        activityPlayAudioBinding6.soundAnimation.setVisibility(View.GONE);
        ActivityPlayAudioBinding activityPlayAudioBinding7 = playaudioactivty.binding;
        if (activityPlayAudioBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityPlayAudioBinding7 = null;
        }

            // Detaches the shake animation started with the playback.
            activityPlayAudioBinding7.soundImage.setAnimation(null);


            // Cancelled unconditionally, so vibrationEffect must be assigned even when vibration
            // is disabled, or the check throws.
            Vibrator vibrator = playaudioactivty.vibrationEffect;
            if (vibrator == null) {
                Intrinsics.throwUninitializedPropertyAccessException("vibrationEffect");
                vibrator = null;
            }
            // Stops the pattern started with repeat index 0, which would otherwise keep vibrating
            // after the sound ends.
            vibrator.cancel();


        // Called last, after all views and flags are reset.
        playaudioactivty.handlePlaybackEnd();

    }
}
