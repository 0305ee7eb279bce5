/*
 * ThirtySecondTimer attaches this to the player it starts, so the play screen goes back to idle
 * when that sound ends. The activity's binding is read again before every view change. If binding
 * is null at any step, it throws UninitializedPropertyAccessException naming binding, and if
 * vibrator is null it throws naming vibrator. A screen that loses a reference midway stays half
 * reset. The order is views first, then the vibrator, then handlePlaybackEnd.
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
 * Returns the play screen to its idle state when playback ends: play icon, default timer button,
 * soundAnimation hidden, image animation cleared, vibration cancelled, then handlePlaybackEnd.
 */
public final class ThirtySecondCompletionListener implements MediaPlayer.OnCompletionListener {
    /**
     * The play screen whose binding, timer flag and vibrator this listener resets.
     */
    public final playAudioActivty activity;

    public ThirtySecondCompletionListener(playAudioActivty activity) {
        this.activity = activity;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        playAudioActivty activity = this.activity;
        // Fails at once if the listener was built with a null activity, before any view is
        // touched.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ActivityPlayAudioBinding binding = activity.binding;
        if (binding != null) {
            // Puts back the play icon in place of the pause icon ThirtySecondTimer set; the zeros
            // leave the top, right and bottom drawables empty.
            binding.playButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.play_btn, 0, 0, 0);
            ActivityPlayAudioBinding binding2 = activity.binding;
            if (binding2 != null) {
                // Background and icon go back to the idle thirty-second timer look.
                binding2.timerButton.setBackgroundResource(R.drawable.rounded_btn_bg3);
                ActivityPlayAudioBinding binding3 = activity.binding;
                if (binding3 != null) {
                    binding3.timerButton.setImageResource(R.drawable.thirtyseconds_timericon);
                    // Cleared before the remaining views are reset, so it is already false if a
                    // later binding check throws.
                    activity.timerRunning = false;
                    ActivityPlayAudioBinding binding4 = activity.binding;
                    if (binding4 != null) {
                        // The label returns to the tap-to-play text, matching the play icon set
                        // above.
                        binding4.playButton.setText(activity.getString(R.string.tap_to_play));
                        ActivityPlayAudioBinding binding5 = activity.binding;
                        if (binding5 != null) {
                            // Cancelled before being hidden, so the animation stops instead of
                            // only being made invisible.
                            binding5.soundAnimation.cancelAnimation();
                            ActivityPlayAudioBinding binding6 = activity.binding;
                            if (binding6 != null) {
                                binding6.soundAnimation.setVisibility(View.GONE);
                                ActivityPlayAudioBinding binding7 = activity.binding;
                                if (binding7 != null) {
                                    // Detaches the image_shake animation that ThirtySecondTimer
                                    // started on the sound image.
                                    binding7.soundImage.setAnimation(null);
                                    // Stops any vibration running on the activity's vibrator.
                                    Vibrator vibrator = activity.vibrator;
                                    if (vibrator != null) {
                                        vibrator.cancel();
                                        // Runs only after the vibrator is cancelled. When vibrator
                                        // is null the UI is already reset, but the call throws and
                                        // handlePlaybackEnd never runs.
                                        activity.handlePlaybackEnd();
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("vibrator");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            // Every else branch throws the same exception naming binding. This outermost one fires
            // when binding was never set, so no view has changed yet.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
