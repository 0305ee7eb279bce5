package app.callbacks;

import android.media.MediaPlayer;
import android.os.Vibrator;
import android.view.View;

import com.example.pranksoundsapp.activities.playAudioActivty;
import com.haircutprank.airhorn.fart.funny.pranksounds.R;

import kotlin.jvm.internal.Intrinsics;

import databinding.ActivityPlayAudioBinding;

/**
 * Returns the player to its idle state once playback started by FifteenSecondTimer ends, and
 * restores the fifteen-second timer icon.
 */
public final class FifteenSecondCompletionListener implements MediaPlayer.OnCompletionListener {
    public final playAudioActivty activity;

    public FifteenSecondCompletionListener(playAudioActivty playAudioActivty) {
        this.activity = playAudioActivty;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        playAudioActivty this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Each binding read throws if binding is not yet assigned, so the null assignment after it
        // never runs.
        ActivityPlayAudioBinding activityPlayAudioBinding = this$0.binding;
        if (activityPlayAudioBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityPlayAudioBinding = null;
        }
        activityPlayAudioBinding.playButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.play_btn, 0, 0, 0);
        ActivityPlayAudioBinding activityPlayAudioBinding2 = this$0.binding;
        if (activityPlayAudioBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityPlayAudioBinding2 = null;
        }
        activityPlayAudioBinding2.timerButton.setBackgroundResource(R.drawable.rounded_btn_bg3);
        ActivityPlayAudioBinding activityPlayAudioBinding3 = this$0.binding;
        if (activityPlayAudioBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityPlayAudioBinding3 = null;
        }
        activityPlayAudioBinding3.timerButton.setImageResource(R.drawable.fifteenseconds_timericon);
        // Cleared before handlePlaybackEnd runs.
        this$0.timerRunning = false;
        ActivityPlayAudioBinding activityPlayAudioBinding4 = this$0.binding;
        if (activityPlayAudioBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityPlayAudioBinding4 = null;
        }
        activityPlayAudioBinding4.playButton.setText(this$0.getString(R.string.tap_to_play));
        ActivityPlayAudioBinding activityPlayAudioBinding5 = this$0.binding;
        if (activityPlayAudioBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityPlayAudioBinding5 = null;
        }
        activityPlayAudioBinding5.soundAnimation.cancelAnimation();

        ActivityPlayAudioBinding activityPlayAudioBinding6 = this$0.binding;
        if (activityPlayAudioBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityPlayAudioBinding6 = null;
        }

        activityPlayAudioBinding6.soundAnimation.setVisibility(View.GONE);
        ActivityPlayAudioBinding activityPlayAudioBinding7 = this$0.binding;
        if (activityPlayAudioBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityPlayAudioBinding7 = null;
        }
        // Detaches the shake animation started with the playback.
        activityPlayAudioBinding7.soundImage.setAnimation(null);
        // Cancelled unconditionally, so vibrationEffect must be assigned even when vibration is
        // disabled, or the check throws. Cancelling also stops any pattern left repeating with
        // index 0.
        Vibrator vibrator = this$0.vibrationEffect;
        if (vibrator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vibrationEffect");
            vibrator = null;
        }
        vibrator.cancel();


        // Called last, after the views are reset.
        this$0.handlePlaybackEnd();
    }
}
