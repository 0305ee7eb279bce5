/*
 * Runs the play screen's thirty-second countdown before a sound plays. onTick writes the time left
 * into the timer dialog each second. onFinish closes that dialog, gives the play screen its
 * playing look, starts the sound looped or once, and attaches ThirtySecondCompletionListener to
 * undo that look when the sound ends. State is shared through the activity's fields dialog,
 * binding, isLooping, audioRes and mediaPlayer, and dialog and binding must be set before the
 * countdown ends.
 */
package app.callbacks;

import android.app.Dialog;
import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.example.pranksoundsapp.activities.playAudioActivty;
import com.haircutprank.airhorn.fart.funny.pranksounds.R;
import databinding.ActivityPlayAudioBinding;
import databinding.TimerDialogBinding;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

/**
 * Counts down 30 seconds in 1-second ticks and shows mm:ss in the timer dialog. When it ends, it
 * dismisses the dialog and starts playback.
 */
public final class ThirtySecondTimer extends CountDownTimer {
    /**
     * The dialog's own binding. Only countdownText is written, on every tick.
     */
    public final TimerDialogBinding dialogBinding;
    public final playAudioActivty activity;

    public ThirtySecondTimer(TimerDialogBinding dialogBinding, playAudioActivty activity) {
        // A total of 30000 ms with a 1000 ms interval gives roughly one onTick per second until
        // onFinish.
        super(30000, 1000);
        this.dialogBinding = dialogBinding;
        this.activity = activity;
    }

    @Override
    public final void onFinish() {
        // dialog is required. When it is null, the final throw fires before any view or sound
        // changes.
        Dialog dialog = this.activity.dialog;
        if (dialog != null) {
            dialog.dismiss();
            ActivityPlayAudioBinding binding = this.activity.binding;
            if (binding != null) {
                // These steps mirror the resets in ThirtySecondCompletionListener: animation shown
                // and played, image shaking, pause icon and tap-to-pause label.
                binding.soundAnimation.setVisibility(View.VISIBLE);
                ActivityPlayAudioBinding binding2 = this.activity.binding;
                if (binding2 != null) {
                    binding2.soundAnimation.playAnimation();
                    playAudioActivty activity = this.activity;
                    ActivityPlayAudioBinding binding3 = activity.binding;
                    if (binding3 != null) {
                        // image_shake is loaded from the activity's resources each time the
                        // countdown finishes.
                        binding3.soundImage.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.image_shake));
                        ActivityPlayAudioBinding binding4 = this.activity.binding;
                        if (binding4 != null) {
                            binding4.playButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.pause_btn, 0, 0, 0);
                            playAudioActivty activity2 = this.activity;
                            ActivityPlayAudioBinding binding5 = activity2.binding;
                            if (binding5 != null) {
                                binding5.playButton.setText(activity2.getString(R.string.tap_to_pause_sound));
                                playAudioActivty activity3 = this.activity;
                                // isLooping chooses the play method. Both receive the same
                                // audioRes, which the activity must already hold.
                                if (activity3.isLooping) {
                                    activity3.playLooped(activity3.audioRes);
                                } else {
                                    activity3.playSingle(activity3.audioRes);
                                }
                                playAudioActivty activity4 = this.activity;
                                // Read after the play call, so the listener goes on whichever
                                // player that call left in mediaPlayer. If mediaPlayer is null, no
                                // completion listener is attached.
                                MediaPlayer mediaPlayer = activity4.mediaPlayer;
                                if (mediaPlayer != null) {
                                    mediaPlayer.setOnCompletionListener(new ThirtySecondCompletionListener(activity4));
                                    return;
                                }
                                return;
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
            // Each throw pair below a check fires for the binding read it follows. The last pair
            // in the method fires when dialog is null.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dialog");
        throw null;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Minutes within the hour and seconds within the minute, both truncated. For example,
        // 29999 ms gives 0 min and 29 s, so "00:29". The hour part is dropped, and the 30-second
        // length never reaches it.
        String timeText = String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)), TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
        // String.format does not return null, so this check passes on every tick.
        Intrinsics.checkNotNullExpressionValue(timeText, "format(format, *args)");
        // The text updates once per tick, so the dialog shows whole seconds counting down, for
        // example 00:29 then 00:28.
        this.dialogBinding.countdownText.setText(timeText);
    }
}
