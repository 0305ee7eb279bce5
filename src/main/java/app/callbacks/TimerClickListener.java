/*
 * Handles taps on the play screen's timer button. The taps cycle through three timer steps and an
 * off state, kept in the activity's timerStep and timerCycleDone fields. Each tap first stops any
 * audio that is playing. Each timed tap sets the button icon and builds a new non-cancelable
 * dialog from the timer_dialog layout. It then stores a matching CountDownTimer in
 * activity.countDownTimer, starts it, and shows the dialog with its cancel image wired to a
 * MultiClickListener. The tap after the third step only returns the button to its off look.
 */
package app.callbacks;

import android.app.Dialog;
import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.example.pranksoundsapp.activities.playAudioActivty;
import com.haircutprank.airhorn.fart.funny.pranksounds.R;

import databinding.ActivityPlayAudioBinding;
import databinding.TimerDialogBinding;
import kotlin.jvm.internal.Intrinsics;

public final class TimerClickListener implements View.OnClickListener {
    /**
     * The activity whose timer, dialog, player and binding fields this listener reads and rewrites
     * on every tap.
     */
    public final playAudioActivty activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        playAudioActivty activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        MediaPlayer mediaPlayer = activity.mediaPlayer;
        // This stop block runs on every tap while audio plays, including the tap that switches the
        // timer off.
        if(mediaPlayer!=null&&mediaPlayer.isPlaying()) {
            // Stopping playback comes first, and removing coinUpdateRunnable drops pending coin
            // updates, so no countdown starts while audio is still running.
            activity.stopAudio();

            ActivityPlayAudioBinding binding = activity.binding;
            if(binding!=null) {
                // Each step rereads activity.binding and throws an uninitialized property
                // exception if it is null.
                binding.playingAnimation.cancelAnimation();
                ActivityPlayAudioBinding binding2 = activity.binding;
                if(binding2!=null) {
                    binding2.playingAnimation.setVisibility(View.GONE);
                    ActivityPlayAudioBinding binding3 = activity.binding;
                    if(binding3!=null) {
                        binding3.idleImage.setVisibility(View.VISIBLE);
                        activity.getHandler().removeCallbacks(activity.coinUpdateRunnable);
                    } else Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        // false means a timer step comes next; true means the previous tap finished the cycle and
        // this tap switches the timer off.
        if(!activity.timerCycleDone) {
            // each click moves to the next timer length: 5s, 15s, 30s
            activity.timerStep++;
            // Trace from timerStep 0 with timerCycleDone false. Taps one to three give step 1, 2
            // and 3, and each shows a dialog. The third tap also sets timerCycleDone true and
            // timerStep 0. Tap four takes the off branch and clears timerCycleDone, so tap five
            // starts again at step 1.
            int step = activity.timerStep;
            if(step != 1) {
                if(step != 2) {
                    if(step != 3) {
                        // A step above 3 marks the cycle done and returns without changing the
                        // icon or showing a dialog.
                        activity.timerCycleDone = true;
                        return;
                    } else {
                        ActivityPlayAudioBinding binding4 = activity.binding;
                        if (binding4 != null) {
                            binding4.timerButton.setBackgroundResource(R.drawable.rounded_btn_bg_selected3);
                            ActivityPlayAudioBinding binding5 = activity.binding;
                            if (binding5 != null) {
                                binding5.timerButton.setImageResource(R.drawable.thirtyseconds_timericon);
                                // timerStep is reset to 0 here, but the local step keeps the value
                                // 3, so the timer selection below still picks the third timer.
                                activity.timerCycleDone = true;
                                activity.timerStep = 0;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                } else {
                    ActivityPlayAudioBinding binding6 = activity.binding;
                    if(binding6!=null) {
                        binding6.timerButton.setBackgroundResource(R.drawable.rounded_btn_bg_selected3);
                        ActivityPlayAudioBinding binding7 = activity.binding;
                        if(binding7!=null) {
                            binding7.timerButton.setImageResource(R.drawable.fifteenseconds_timericon);
                            activity.timerCycleDone = false;
                        } else Intrinsics.throwUninitializedPropertyAccessException("binding");
                    } else Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
            } else {
                ActivityPlayAudioBinding binding8 = activity.binding;
                if(binding8!=null) {
                    binding8.timerButton.setBackgroundResource(R.drawable.rounded_btn_bg_selected3);
                    ActivityPlayAudioBinding binding9 = activity.binding;
                    if(binding9!=null) {
                        binding9.timerButton.setImageResource(R.drawable.fiveseconds_timericon);
                        activity.timerCycleDone = false;
                    } else Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            // A new Dialog replaces activity.dialog on every timed tap, overwriting the previous
            // reference.
            activity.dialog = new Dialog(activity);
            Dialog dialog = activity.dialog;
            if(dialog!=null) {
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                Dialog dialog2 = activity.dialog;
                if(dialog2!=null) {
                    // Back presses and outside touches do not dismiss this dialog.
                    dialog2.setCancelable(false);

                    // Inflated without a parent. The root is later cast to CardView, so the layout
                    // root must be a CardView.
                    View dialogView = activity.getLayoutInflater().inflate(R.layout.timer_dialog, null, false);
                    // missingId is updated before each lookup, so a failure names the first view
                    // that is absent. lottie_main and warning_dialog_text are required even though
                    // the binding keeps only the root, the cancel image and the time text.
                    int missingId = R.id.btnCancel;
                    ImageView cancelButton = ViewBindings.findChildViewById(dialogView, R.id.btnCancel);
                    if(cancelButton!=null) {
                        missingId = R.id.lottie_main;
                        LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(dialogView, R.id.lottie_main);
                        if(lottieAnimationView!=null) {
                            missingId = R.id.txt_time;
                            TextView timeText = ViewBindings.findChildViewById(dialogView, R.id.txt_time);
                            if(timeText!=null) {
                                missingId = R.id.warning_dialog_text;
                                TextView warningText = ViewBindings.findChildViewById(dialogView, R.id.warning_dialog_text);
                                if(warningText!=null) {
                                    CardView cardView = (CardView) dialogView;
                                    TimerDialogBinding timerDialogBinding = new TimerDialogBinding(cardView, cancelButton, timeText);

                                    Window window = dialog2.getWindow();
                                    if(window!=null) {
                                        // The window draws no background of its own around the
                                        // card.
                                        window.setBackgroundDrawableResource(android.R.color.transparent);
                                    }
                                    Dialog dialog3 = activity.dialog;
                                    if(dialog3!=null) {
                                        dialog3.setContentView(cardView);

                                        // step can only be 1, 2 or 3 here, because other values
                                        // returned earlier. It picks FiveSecondTimer,
                                        // FifteenSecondTimer or ThirtySecondTimer, each built with
                                        // the dialog binding and the activity, and the timer is
                                        // stored and started before the dialog is shown.
                                        if(step!=1) {
                                            if(step!=2) {
                                                if(step==3) {
                                                    activity.countDownTimer = new ThirtySecondTimer(timerDialogBinding,activity);
                                                    CountDownTimer countDownTimer = activity.countDownTimer;
                                                    if(countDownTimer!=null) {
                                                        countDownTimer.start();
                                                    }
                                                }
                                            } else {
                                                activity.countDownTimer = new FifteenSecondTimer(timerDialogBinding,activity);
                                                CountDownTimer countDownTimer2 = activity.countDownTimer;
                                                if(countDownTimer2!=null) {
                                                    countDownTimer2.start();
                                                }
                                            }
                                        } else {
                                            activity.countDownTimer = new FiveSecondTimer(timerDialogBinding,activity);
                                            CountDownTimer countDownTimer3 = activity.countDownTimer;
                                            if(countDownTimer3!=null) {
                                                countDownTimer3.start();
                                            }
                                        }
                                        // The cancel image gets a kind 0 MultiClickListener bound
                                        // to the activity.
                                        cancelButton.setOnClickListener(new MultiClickListener(0, activity));
                                        Dialog dialog4 = activity.dialog;
                                        if(dialog4!=null) {
                                            dialog4.show();
                                            return;
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("dialog");
                                            throw null;
                                        }
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                                    throw null;
                                }
                            }
                        }
                    }
                    // Reached when any of the four lookups returns null. missingId then holds that
                    // view's id, and its resource name goes into the message.
                    throw new NullPointerException("Missing required view with ID: ".concat(dialogView.getResources().getResourceName(missingId)));
                }
                Intrinsics.throwUninitializedPropertyAccessException("dialog");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
            throw null;
        } else {
            // Off branch: restores the plain background and the timer-off icon, then clears
            // timerCycleDone. No timer or dialog is created, and timerStep is left untouched; the
            // third step already set it to 0.
            ActivityPlayAudioBinding binding10 = activity.binding;
            if(binding10!=null) {
                binding10.timerButton.setBackgroundResource(R.drawable.rounded_btn_bg3);
                ActivityPlayAudioBinding binding11 = activity.binding;
                if(binding11!=null) {
                    binding11.timerButton.setImageResource(R.drawable.timer_off_icon);
                    activity.timerCycleDone = false;
                } else Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
    }

    public TimerClickListener(playAudioActivty activity) {
        this.activity = activity;
    }
}
