/*
 * Dispatches one click to one of three actions picked by kind: 0 shuts down a running timer
 * session on playAudioActivty, 1 acts on the rating button of RateUsDialogFragment, and any other
 * value empties the EditText of ClearTextEndIconDelegate. target holds the object that the chosen
 * branch casts and works on, so each kind must be paired with the matching type. Kind 0 reads and
 * writes the activity's dialog, countDownTimer, binding, vibrator, timerRunning and isPlaying
 * fields. It ends by stopping audio and removing coinUpdateRunnable from the activity's handler.
 */
package app.callbacks;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.CountDownTimer;
import android.os.Vibrator;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.example.pranksoundsapp.activities.playAudioActivty;
import com.haircutprank.airhorn.fart.funny.pranksounds.R;

import app.ui.helpers.RateUsDialogFragment;
import kotlin.jvm.internal.Intrinsics;
import databinding.ActivityPlayAudioBinding;
import databinding.FragmentRateUsBinding;

import textfield.ClearTextEndIconDelegate;

public final class MultiClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Only 0 and 1 are matched exactly; every other value, negative
     * ones included, falls to the default branch.
     */
    public final int kind;
    /**
     * Typed as Object and cast only at click time, so a kind paired with the wrong type fails with
     * ClassCastException when the view is clicked, not when the listener is built.
     */
    public final Object target;

    public MultiClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                playAudioActivty activity = (playAudioActivty) this.target;
                // checkNotNullParameter throws if target is null, before any activity field is
                // read.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The dialog must be set. A null dialog ends the click in
                // UninitializedPropertyAccessException with nothing reset. When it is present it
                // is dismissed first, so it closes even if a later check throws.
                Dialog dialog = activity.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                    CountDownTimer countDownTimer = activity.countDownTimer;
                    if (countDownTimer != null) {
                        // The timer is cancelled before the screen is put back to its idle state,
                        // so no further tick can run against the views being reset.
                        countDownTimer.cancel();
                        ActivityPlayAudioBinding binding = activity.binding;
                        if (binding != null) {
                            // The timer button returns to its off look before timerRunning and
                            // isPlaying are cleared.
                            binding.timerButton.setBackgroundResource(R.drawable.rounded_btn_bg3);
                            ActivityPlayAudioBinding binding2 = activity.binding;
                            if (binding2 != null) {
                                binding2.timerButton.setImageResource(R.drawable.timer_off_icon);
                                // Both flags are cleared at the same step, so the activity sees
                                // the session as neither timed nor playing.
                                activity.timerRunning = false;
                                activity.isPlaying = false;
                                ActivityPlayAudioBinding binding3 = activity.binding;
                                if (binding3 != null) {
                                    binding3.playButton.setText(activity.getString(R.string.tap_to_play));
                                    ActivityPlayAudioBinding binding4 = activity.binding;
                                    if (binding4 != null) {
                                        // The sound animation is stopped before it is hidden, so
                                        // it does not keep running while invisible.
                                        binding4.soundAnimation.cancelAnimation();
                                        ActivityPlayAudioBinding binding5 = activity.binding;
                                        if (binding5 != null) {
                                            // The animations are hidden and the static sound image is shown.
                                            binding5.soundAnimation.setVisibility(View.GONE);
                                            ActivityPlayAudioBinding binding6 = activity.binding;
                                            if (binding6 != null) {
                                                binding6.idleImage.setVisibility(View.VISIBLE);
                                                ActivityPlayAudioBinding binding7 = activity.binding;
                                                if (binding7 != null) {
                                                    // The playing animation gets the same order: it is
                                                    // cancelled first and hidden next.
                                                    binding7.playingAnimation.cancelAnimation();
                                                    ActivityPlayAudioBinding binding8 = activity.binding;
                                                    if (binding8 != null) {
                                                        binding8.playingAnimation.setVisibility(View.GONE);
                                                        ActivityPlayAudioBinding binding9 = activity.binding;
                                                        if (binding9 != null) {
                                                            // setAnimation(null) detaches any view Animation
                                                            // still attached to soundImage.
                                                            binding9.soundImage.setAnimation(null);
                                                            Vibrator vibrator = activity.vibrator;
                                                            if (vibrator != null) {
                                                                // The vibration is cancelled before audio stops, so
                                                                // both feedback channels end within the same click.
                                                                vibrator.cancel();
                                                                // Audio stops only after every view reset and the
                                                                // vibration cancel have run; a null binding or
                                                                // vibrator earlier leaves it playing.
                                                                activity.stopAudio();
                                                                // Removing coinUpdateRunnable keeps the handler from
                                                                // running it again after the session has ended.
                                                                activity.getHandler().removeCallbacks(activity.coinUpdateRunnable);
                                                                ActivityPlayAudioBinding binding10 = activity.binding;
                                                                if (binding10 != null) {
                                                                    // The play icon is set last, after coinUpdateRunnable
                                                                    // has been removed from the handler.
                                                                    binding10.playButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.play_btn, 0, 0, 0);
                                                                    return;
                                                                }
                                                                // Each throwUninitializedPropertyAccessException
                                                                // call names the field that was found null and
                                                                // throws, so the throw null after it is never
                                                                // reached.
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                            Intrinsics.throwUninitializedPropertyAccessException("vibrator");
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
                    // Reached when the dialog exists but countDownTimer is null; the dialog is
                    // already dismissed at that point, but no view or flag has been reset.
                    Intrinsics.throwUninitializedPropertyAccessException("countDownTimer");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("dialog");
                throw null;
            case 1:
                RateUsDialogFragment rateUsDialogFragment = (RateUsDialogFragment) this.target;
                Intrinsics.checkNotNullParameter(rateUsDialogFragment, "this$0");
                // A rating of exactly 0.0f counts as no selection. The toast asks for one, and the
                // method returns without reading binding. Example: a rating of 3.5f skips the
                // toast and goes on to check the button label.
                if (rateUsDialogFragment.rating == 0.0f) {
                    Toast.makeText(rateUsDialogFragment.requireActivity(), "please select first!!!", Toast.LENGTH_SHORT).show();
                } else {
                    FragmentRateUsBinding binding = rateUsDialogFragment.binding;
                    if (binding != null) {
                        CharSequence text = binding.rateNow.getText();
                        // areEqual calls equals on the label text, so the label must equal
                        // FEEDBACK or RATE NOW exactly, case included. Any other label leaves the
                        // click with no action.
                        if (Intrinsics.areEqual(text, "FEEDBACK")) {
                            try {
                                Intent intent = new Intent("android.intent.action.SENDTO");
                                // A SENDTO intent with a mailto: URI limits the chooser to mail
                                // apps. Uri.encode escapes the subject, so each space in the
                                // subject becomes %20.
                                intent.setData(Uri.parse("mailto:" + Uri.encode("www.abc.com") + "?subject=" + Uri.encode("Prank Sounds App Feedback")));
                                rateUsDialogFragment.startActivity(Intent.createChooser(intent, "Send mail..."));
                            } catch (Exception e) {
                                // Any exception from building or starting the mail intent is
                                // printed and dropped, so the click ends without a crash.
                                e.printStackTrace();
                            }
                        } else if (Intrinsics.areEqual(text, "RATE NOW")) {
                            // The package name comes from requireContext, so the store page that
                            // opens is this app's own. requireContext throws if the fragment is
                            // not attached.
                            Uri marketUri = Uri.parse("market://details?id=" + rateUsDialogFragment.requireContext().getPackageName());
                            Intent marketIntent = new Intent("android.intent.action.VIEW", marketUri);
                            // NO_HISTORY keeps the store screen out of the back stack once it is
                            // left, and NEW_DOCUMENT with MULTIPLE_TASK opens it in its own task.
                            marketIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                            // If startActivity throws ActivityNotFoundException for the market: URI, the same
                            // details page is tried over https instead.
                            try {
                                rateUsDialogFragment.startActivity(marketIntent);
                            } catch (ActivityNotFoundException notFound) {
                                // The https fallback is called outside any try, so an
                                // ActivityNotFoundException from it is passed on out of onClick.
                                rateUsDialogFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + rateUsDialogFragment.requireContext().getPackageName())));
                            }
                        }
                    } else {
                        // Reached only for a non-zero rating while binding is null, after the
                        // rating check has passed.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return;
            // Any other kind treats target as ClearTextEndIconDelegate.
            default:
                // The default branch reads editText straight from the delegate's field.
                ClearTextEndIconDelegate delegate = (ClearTextEndIconDelegate) this.target;
                EditText editText = delegate.editText;
                // A null EditText skips both the clear and updateEndIconVisibility(); a null
                // Editable still leads to updateEndIconVisibility().
                if (editText != null) {
                    Editable editable = editText.getText();
                    if (editable != null) {
                        // clear() empties the Editable in place, so the EditText keeps its
                        // Editable instance while losing its text.
                        editable.clear();
                    }
                    // The end icon's visibility is updated after the clear, so it reflects the
                    // field that is now empty.
                    delegate.updateEndIconVisibility();
                    return;
                }
                return;
        }
    }
}
