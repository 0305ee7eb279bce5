package app.callbacks;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.CountDownTimer;
import android.os.Vibrator;
import android.text.Editable;
import android.view.View;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.Toast;

import com.example.pranksoundsapp.activities.playAudioActivty;
import com.haircutprank.airhorn.fart.funny.pranksounds.R;

import app.ui.helpers.RateUsDialogFragment;
import kotlin.jvm.internal.Intrinsics;
import databinding.ActivityPlayAudioBinding;
import databinding.FragmentRateUsBinding;

import textfield.ClearTextEndIconDelegate;

/**
 * One listener class covers three click actions, picked by kind; target's runtime type must match
 * the kind.
 */
public final class MultiClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    /**
     * A wrong pairing of kind and target only fails at click time, with ClassCastException.
     */
    public MultiClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            // Kind 0 cancels the sleep timer on playAudioActivty and resets the whole play screen.
            case 0:
                playAudioActivty playaudioactivty = (playAudioActivty) this.target;
                Intrinsics.checkNotNullParameter(playaudioactivty, "this$0");
                Dialog dialog = playaudioactivty.dialog;
                // dialog and timer must both be set; if either is missing, throw null ends the
                // click before any view is reset.
                if (dialog != null) {
                    dialog.dismiss();
                    CountDownTimer countDownTimer = playaudioactivty.countDownTimer;
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                        ActivityPlayAudioBinding activityPlayAudioBinding = playaudioactivty.binding;
                        if (activityPlayAudioBinding != null) {
                            // The timer button returns to its off look before isTimerSet and
                            // isPlaying are cleared.
                            activityPlayAudioBinding.timerButton.setBackgroundResource(R.drawable.rounded_btn_bg3);
                            ActivityPlayAudioBinding activityPlayAudioBinding2 = playaudioactivty.binding;
                            if (activityPlayAudioBinding2 != null) {
                                activityPlayAudioBinding2.timerButton.setImageResource(R.drawable.timer_off_icon);
                                playaudioactivty.timerRunning = false;
                                playaudioactivty.isPlaying = false;
                                ActivityPlayAudioBinding activityPlayAudioBinding3 = playaudioactivty.binding;
                                if (activityPlayAudioBinding3 != null) {
                                    activityPlayAudioBinding3.playButton.setText(playaudioactivty.getString(R.string.tap_to_play));
                                    ActivityPlayAudioBinding activityPlayAudioBinding4 = playaudioactivty.binding;
                                    if (activityPlayAudioBinding4 != null) {
                                        activityPlayAudioBinding4.soundAnimation.cancelAnimation();
                                        ActivityPlayAudioBinding activityPlayAudioBinding5 = playaudioactivty.binding;
                                        if (activityPlayAudioBinding5 != null) {
                                            // 8 is View.GONE and 0 is View.VISIBLE: the animations
                                            // are hidden and the static sound image is shown.
                                            activityPlayAudioBinding5.soundAnimation.setVisibility(8);
                                            ActivityPlayAudioBinding activityPlayAudioBinding6 = playaudioactivty.binding;
                                            if (activityPlayAudioBinding6 != null) {
                                                activityPlayAudioBinding6.idleImage.setVisibility(0);
                                                ActivityPlayAudioBinding activityPlayAudioBinding7 = playaudioactivty.binding;
                                                if (activityPlayAudioBinding7 != null) {
                                                    activityPlayAudioBinding7.playingAnimation.cancelAnimation();
                                                    ActivityPlayAudioBinding activityPlayAudioBinding8 = playaudioactivty.binding;
                                                    if (activityPlayAudioBinding8 != null) {
                                                        activityPlayAudioBinding8.playingAnimation.setVisibility(8);
                                                        ActivityPlayAudioBinding activityPlayAudioBinding9 = playaudioactivty.binding;
                                                        if (activityPlayAudioBinding9 != null) {
                                                            activityPlayAudioBinding9.soundImage.setAnimation((Animation) null);
                                                            Vibrator vibrator = playaudioactivty.vibrationEffect;
                                                            if (vibrator != null) {
                                                                vibrator.cancel();
                                                                // Audio stops only after every view reset and the
                                                                // vibration cancel have run; a null binding or
                                                                // vibrationEffect earlier leaves it playing.
                                                                playaudioactivty.stopAudio();
                                                                playaudioactivty.getHandler().removeCallbacks(playaudioactivty.coinUpdateRunnable);
                                                                ActivityPlayAudioBinding activityPlayAudioBinding10 = playaudioactivty.binding;
                                                                if (activityPlayAudioBinding10 != null) {
                                                                    // The play icon is set last, after playbackRunnable
                                                                    // has been removed from the handler.
                                                                    activityPlayAudioBinding10.playButton.setCompoundDrawablesWithIntrinsicBounds((int) R.drawable.play_btn, 0, 0, 0);
                                                                    return;
                                                                }
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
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
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("countDownTimer");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("dialog");
                throw null;
            // Kind 1 handles the action button of RateUsDialogFragment.
            case 1:
                RateUsDialogFragment rateUsDialogFragment = (RateUsDialogFragment) this.target;
                Intrinsics.checkNotNullParameter(rateUsDialogFragment, "this$0");
                // A rating of exactly 0.0f means no star has been chosen yet; only a toast is
                // shown.
                if (rateUsDialogFragment.rating == 0.0f) {
                    Toast.makeText(rateUsDialogFragment.requireActivity(), "please select first!!!", 0).show();
                } else {
                    FragmentRateUsBinding binding = rateUsDialogFragment.binding;
                    if (binding != null) {
                        CharSequence text = binding.rateNow.getText();
                        // The branch is chosen by the button's current label; any text other than
                        // FEEDBACK or RATE NOW does nothing.
                        if (Intrinsics.areEqual(text, "FEEDBACK")) {
                            try {
                                Intent intent = new Intent("android.intent.action.SENDTO");
                                // Address and subject go through Uri.encode, so the spaces in the
                                // subject become %20 in the mailto URI.
                                intent.setData(Uri.parse("mailto:" + Uri.encode("www.abc.com") + "?subject=" + Uri.encode("Prank Sounds App Feedback")));
                                rateUsDialogFragment.startActivity(Intent.createChooser(intent, "Send mail..."));
                            } catch (Exception e) {
                                // Any failure here is only printed and never reported to the user.
                                e.printStackTrace();
                            }
                        } else if (Intrinsics.areEqual(text, "RATE NOW")) {
                            Uri parse = Uri.parse("market://details?id=" + rateUsDialogFragment.requireContext().getPackageName());
                            Intent intent2 = new Intent("android.intent.action.VIEW", parse);
                            intent2.addFlags(1208483840);
                            // If W throws ActivityNotFoundException for the market: URI, the same
                            // details page is tried over https instead.
                            try {
                                rateUsDialogFragment.startActivity(intent2);
                            } catch (ActivityNotFoundException notFound) {
                                rateUsDialogFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + rateUsDialogFragment.requireContext().getPackageName())));
                            }
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return;
            // Any other kind treats target as ClearTextEndIconDelegate.
            default:
                ClearTextEndIconDelegate delegate = (ClearTextEndIconDelegate) this.target;
                EditText editText = delegate.editText;
                // A null EditText skips both the clear and updateEndIconVisibility(); a null
                // Editable still leads to updateEndIconVisibility().
                if (editText != null) {
                    Editable text2 = editText.getText();
                    if (text2 != null) {
                        text2.clear();
                    }
                    delegate.updateEndIconVisibility();
                    return;
                }
                return;
        }
    }
}