package app.callbacks;

import android.app.Dialog;
import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.os.Handler;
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

/**
 * Timer button on the play screen. Each click first stops any playing audio. It then either
 * advances to the next timer step and opens a countdown dialog, or, once the cycle is done,
 * returns the button to its off look.
 */
public final class TimerClickListener implements View.OnClickListener {
    public final playAudioActivty activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        playAudioActivty playaudioactivty = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(playaudioactivty, "this$0");
        MediaPlayer mediaPlayer = playaudioactivty.mediaPlayer;
        if(((mediaPlayer!=null)&&(mediaPlayer!=null))&&mediaPlayer.isPlaying()) {
            // Stopping playback comes first, and removing progressRunnable drops pending progress
            // updates, so no countdown starts while audio is still running.
            playaudioactivty.stopAudio();

            ActivityPlayAudioBinding activityPlayAudioBinding = playaudioactivty.binding;
            if(activityPlayAudioBinding!=null) {
                activityPlayAudioBinding.playingAnimation.cancelAnimation();
                ActivityPlayAudioBinding activityPlayAudioBinding2 = playaudioactivty.binding;
                if(activityPlayAudioBinding2!=null) {
                    activityPlayAudioBinding2.playingAnimation.setVisibility(8);
                    ActivityPlayAudioBinding activityPlayAudioBinding3 = playaudioactivty.binding;
                    if(activityPlayAudioBinding3!=null) {
                        activityPlayAudioBinding3.idleImage.setVisibility(0);
                        Handler handler = playaudioactivty.getHandler();
                        Runnable runnable = playaudioactivty.coinUpdateRunnable;
                        handler.removeCallbacks(runnable);
                    } else kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        // Click sequence: 5s, then 15s, then 30s (which sets the done flag and resets timerStep to
        // 0), then off (which clears the flag), then 5s again.
        if(!playaudioactivty.timerCycleDone) {
            // each click moves to the next timer length: 5s, 15s, 30s
            playaudioactivty.timerStep++;
            int step = playaudioactivty.timerStep;
            if(step != 1) {
                if(step != 2) {
                    if(step != 3) {
                        // A step above 3 only sets the done flag and returns without a dialog.
                        playaudioactivty.timerCycleDone = true;
                        return;
                    } else {
                        ActivityPlayAudioBinding activityPlayAudioBinding4 = playaudioactivty.binding;
                        if (activityPlayAudioBinding4 != null) {
                            activityPlayAudioBinding4.timerButton.setBackgroundResource(R.drawable.rounded_btn_bg_selected3);
                            ActivityPlayAudioBinding activityPlayAudioBinding5 = playaudioactivty.binding;
                            if (activityPlayAudioBinding5 != null) {
                                activityPlayAudioBinding5.timerButton.setImageResource(R.drawable.thirtyseconds_timericon);
                                // The done flag and step reset happen now, but the local step is
                                // still 3, so this click still opens the 30 s dialog.
                                playaudioactivty.timerCycleDone = true;
                                playaudioactivty.timerStep = 0;
                            } else {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                } else {
                    ActivityPlayAudioBinding activityPlayAudioBinding6 = playaudioactivty.binding;
                    if(activityPlayAudioBinding6!=null) {
                        activityPlayAudioBinding6.timerButton.setBackgroundResource(R.drawable.rounded_btn_bg_selected3);
                        ActivityPlayAudioBinding activityPlayAudioBinding7 = playaudioactivty.binding;
                        if(activityPlayAudioBinding7!=null) {
                            activityPlayAudioBinding7.timerButton.setImageResource(R.drawable.fifteenseconds_timericon);
                            playaudioactivty.timerCycleDone = false;
                        } else kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    } else kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
            } else {
                ActivityPlayAudioBinding activityPlayAudioBinding8 = playaudioactivty.binding;
                if(activityPlayAudioBinding8!=null) {
                    activityPlayAudioBinding8.timerButton.setBackgroundResource(R.drawable.rounded_btn_bg_selected3);
                    ActivityPlayAudioBinding activityPlayAudioBinding9 = playaudioactivty.binding;
                    if(activityPlayAudioBinding9!=null) {
                        activityPlayAudioBinding9.timerButton.setImageResource(R.drawable.fiveseconds_timericon);
                        playaudioactivty.timerCycleDone = false;
                    } else kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            // Each click creates a new Dialog and overwrites the activity's previous reference.
            playaudioactivty.dialog = new Dialog(playaudioactivty);
            Dialog dialog = playaudioactivty.dialog;
            if(dialog!=null) {
                // requestWindowFeature must come before setContentView, which is called further
                // down.
                dialog.requestWindowFeature(1);
                Dialog dialog2 = playaudioactivty.dialog;
                if(dialog2!=null) {
                    // The dialog cannot be cancelled, so back presses and outside touches leave it
                    // open; the cancel image is the exit wired here.
                    dialog2.setCancelable(false);

                    View inflate = playaudioactivty.getLayoutInflater().inflate(R.layout.timer_dialog, null, false);
                    // missingId is updated before each lookup, so a failure names the first view
                    // that is absent. lottie_main and warning_dialog_text are required even though
                    // the binding keeps only the root, the cancel image and the time text.
                    int missingId = R.id.btnCancel;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.btnCancel);
                    if(imageView!=null) {
                        missingId = R.id.lottie_main;
                        LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(inflate, R.id.lottie_main);
                        if(lottieAnimationView!=null) {
                            missingId = R.id.txt_time;
                            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.txt_time);
                            if(textView!=null) {
                                missingId = R.id.warning_dialog_text;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.warning_dialog_text);
                                if(textView2!=null) {
                                    // The root of timer_dialog must be a CardView, or this cast
                                    // fails.
                                    CardView cardView = (CardView) inflate;
                                    TimerDialogBinding timerDialogBinding = new TimerDialogBinding(cardView, imageView, textView);

                                    Window window = dialog2.getWindow();
                                    if(window!=null) {
                                        window.setBackgroundDrawableResource(17170445);
                                    }
                                    Dialog dialog3 = playaudioactivty.dialog;
                                    if(dialog3!=null) {
                                        dialog3.setContentView(cardView);

                                        // step is 1, 2 or 3 at this point, because larger values
                                        // returned earlier.
                                        if(step!=1) {
                                            if(step!=2) {
                                                if(step==3) {
                                                    playaudioactivty.countDownTimer = new ThirtySecondTimer(timerDialogBinding,playaudioactivty);
                                                    CountDownTimer countDownTimer = playaudioactivty.countDownTimer;
                                                    if(countDownTimer!=null) {
                                                        countDownTimer.start();
                                                    }
                                                }
                                            } else {
                                                playaudioactivty.countDownTimer = new FifteenSecondTimer(timerDialogBinding,playaudioactivty);
                                                CountDownTimer countDownTimer2 = playaudioactivty.countDownTimer;
                                                if(countDownTimer2!=null) {
                                                    countDownTimer2.start();
                                                }
                                            }
                                        } else {
                                            playaudioactivty.countDownTimer = new FiveSecondTimer(timerDialogBinding,playaudioactivty);
                                            CountDownTimer countDownTimer3 = playaudioactivty.countDownTimer;
                                            if(countDownTimer3!=null) {
                                                countDownTimer3.start();
                                            }
                                        }
                                        // The cancel image gets a MultiClickListener of kind 0
                                        // bound to the activity.
                                        imageView.setOnClickListener(new MultiClickListener(0, playaudioactivty));
                                        Dialog dialog4 = playaudioactivty.dialog;
                                        if(dialog4!=null) {
                                            dialog4.show();
                                            return;
                                        } else {
                                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("dialog");
                                            throw null;
                                        }
                                    }
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("dialog");
                                    throw null;
                                }
                            }
                        }
                    }
                    // Reached when any lookup returns null; the message carries the resource name
                    // of missingId.
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("dialog");
                throw null;
            }
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("dialog");
            throw null;
        } else {
            // Cycle done: restore the idle background and off icon, and clear the flag. timerStep
            // is already 0, so the next click starts at 5 s.
            ActivityPlayAudioBinding activityPlayAudioBinding10 = playaudioactivty.binding;
            if(activityPlayAudioBinding10!=null) {
                activityPlayAudioBinding10.timerButton.setBackgroundResource(R.drawable.rounded_btn_bg3);
                ActivityPlayAudioBinding activityPlayAudioBinding11 = playaudioactivty.binding;
                if(activityPlayAudioBinding11!=null) {
                    activityPlayAudioBinding11.timerButton.setImageResource(R.drawable.timer_off_icon);
                    playaudioactivty.timerCycleDone = false;
                } else kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
    }

    public TimerClickListener(playAudioActivty playaudioactivty) {
        this.activity = playaudioactivty;
    }
}
