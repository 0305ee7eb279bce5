/*
 * Handles the audio screen's play/pause button, or, with a non-zero kind, closes the rate-us
 * dialog. Starting playback sets the playing UI and isPlaying, then runs playLooped or playSingle,
 * repeating vibration if enabled, and the coin runnable. Offline this happens at once; online,
 * remote config may first route through an interstitial step. Pausing reverses each step. Both
 * paths share the activity's flags, vibrator and handler, and both end by replacing the player's
 * completion listener.
 */
package app.callbacks;

import android.app.Dialog;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.example.pranksoundsapp.activities.playAudioActivty;
import com.example.pranksoundsapp.remote_config.RemoteConfig;
import com.example.pranksoundsapp.remote_config.RemoteDefaultVal;
import com.haircutprank.airhorn.fart.funny.pranksounds.R;

import ads.InterstitialAdHolder;
import databinding.ActivityPlayAudioBinding;
import app.ui.helpers.RateUsDialogFragment;
import kotlin.jvm.internal.Intrinsics;
import dialogs.DelayedAdAction;
import dialogs.LoadingDialog;
import network.NetworkUtils;

/**
 * Shared click handler. target must be the audio activity for kind 0 and a RateUsDialogFragment
 * for any other value; a mismatched pair fails with ClassCastException.
 */
public final class PlayPauseOrDismissListener implements View.OnClickListener {
    /**
     * Holds either a playAudioActivty or a RateUsDialogFragment, depending on kind. It is cast
     * only inside the branch that matches kind.
     */
    private final Object target;
    private final int kind;

    public PlayPauseOrDismissListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // kind 0 toggles playback on the audio screen, any other value dismisses the dialog
        switch (kind) {
            case 0: {
                playAudioActivty activity = (playAudioActivty) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");

                // If isPlaying is false, this click starts playback. If it is true, the click
                // pauses.
                boolean isPlaying = activity.isPlaying;

                if (!isPlaying) {
                    // Offline, the sound starts immediately, and the remote-config and
                    // interstitial checks are skipped.
                    boolean online = NetworkUtils.isNetworkAvailable(activity);
                    if (!online) {
                        // An unset binding throws here before isPlaying is set, so a later click
                        // still takes the start path.
                        ActivityPlayAudioBinding binding = activity.binding;
                        if (binding != null) {
                            binding.soundAnimation.setVisibility(View.VISIBLE);
                            binding.soundAnimation.playAnimation();
                            binding.playingAnimation.setVisibility(View.VISIBLE);
                            binding.playingAnimation.playAnimation();
                            binding.idleImage.setVisibility(View.GONE);
                            binding.soundImage.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.image_shake));
                            binding.playButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.pause_btn, 0, 0, 0);
                            binding.playButton.setText(activity.getString(R.string.tap_to_pause_sound));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        // The flag is set before the sound starts. The pause branch and
                        // PlaybackCompletionListener set it back to false.
                        activity.isPlaying = true;

                        // The loop setting only chooses between playLooped and playSingle; both get
                        // the same sound resource.
                        if (activity.isLooping) {
                            activity.playLooped(activity.audioRes);
                        } else {
                            activity.playSingle(activity.audioRes);
                        }

                        if (activity.isVibrationOn) {
                            // Both API-level branches make the same vibrate(pattern, 0) call,
                            // which repeats until vibrator.cancel.
                            if (Build.VERSION.SDK_INT >= 26) {
                                Vibrator vibrator = activity.vibrator;
                                if (vibrator != null) {
                                    vibrator.vibrate(activity.vibrationPattern, 0);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("vibrator");
                                    throw null;
                                }
                            } else {
                                Vibrator vibrator2 = activity.vibrator;
                                if (vibrator2 != null) {
                                    vibrator2.vibrate(activity.vibrationPattern, 0);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("vibrator");
                                    throw null;
                                }
                            }
                        }

                        // Posting coinUpdateRunnable starts coin updates. The pause branch and
                        // the completion listeners remove it.
                        activity.getHandler().post(activity.coinUpdateRunnable);
                    } else {
                        // the remote config decides whether an interstitial comes before playback
                        RemoteConfig remoteConfig = activity.getRemoteConfigHelper().getRemoteConfig(activity);
                        RemoteDefaultVal bottomNavAd;
                        // showAd is true only when the config exists, the
                        // bottom_nav_interstitial_ad entry exists and its value is exactly 1. A
                        // missing config, a missing entry, or a value of 0 or 2 falls through to
                        // the direct start below.
                        boolean showAd = remoteConfig != null
                                && (bottomNavAd = remoteConfig.getBottom_nav_interstitial_ad()) != null
                                && bottomNavAd.getValue() == 1;

                        if (showAd) {
                            // When no interstitial is loaded, the callback's invoke runs
                            // immediately instead of waiting for an ad.
                            PlayAudioStartLambda callback = new PlayAudioStartLambda(activity);
                            // interstitialAd is a static field on InterstitialAdHolder. A null
                            // value sends this click straight to callback.invoke.
                            if (InterstitialAdHolder.interstitialAd != null) {
                                boolean stillOnline = NetworkUtils.isNetworkAvailable(activity);
                                // Connectivity is checked again here. If it is now false, the sound
                                // starts without the ad.
                                if (stillOnline) {
                                    // The loader is shown now, and DelayedAdAction receives the
                                    // callback and loader and runs 2000 ms later on the main
                                    // looper. This click itself does not invoke the callback.
                                    LoadingDialog loader = new LoadingDialog(activity);
                                    loader.show();
                                    new Handler(Looper.getMainLooper()).postDelayed(new DelayedAdAction(activity, callback, loader), 2000L);
                                } else {
                                    callback.invoke();
                                }
                            } else {
                                callback.invoke();
                            }
                        } else {
                            // This is the same start sequence as the offline path: UI first, then
                            // the flag, the sound, optional vibration and the coin runnable.
                            ActivityPlayAudioBinding binding = activity.binding;
                            if (binding != null) {
                                binding.soundAnimation.setVisibility(View.VISIBLE);
                                binding.soundAnimation.playAnimation();
                                binding.playingAnimation.setVisibility(View.VISIBLE);
                                binding.playingAnimation.playAnimation();
                                binding.idleImage.setVisibility(View.GONE);
                                binding.soundImage.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.image_shake));
                                binding.playButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.pause_btn, 0, 0, 0);
                                binding.playButton.setText(activity.getString(R.string.tap_to_pause_sound));
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }

                            activity.isPlaying = true;

                            if (activity.isLooping) {
                                activity.playLooped(activity.audioRes);
                            } else {
                                activity.playSingle(activity.audioRes);
                            }

                            if (activity.isVibrationOn) {
                                if (Build.VERSION.SDK_INT >= 26) {
                                    Vibrator vibrator = activity.vibrator;
                                    if (vibrator != null) {
                                        vibrator.vibrate(activity.vibrationPattern, 0);
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("vibrator");
                                        throw null;
                                    }
                                } else {
                                    Vibrator vibrator2 = activity.vibrator;
                                    if (vibrator2 != null) {
                                        vibrator2.vibrate(activity.vibrationPattern, 0);
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("vibrator");
                                        throw null;
                                    }
                                }
                            }

                            activity.getHandler().post(activity.coinUpdateRunnable);
                        }
                    }

                    // This runs after every start path. If mediaPlayer is null at this point, this
                    // click sets no completion listener.
                    MediaPlayer player = activity.mediaPlayer;
                    if (player != null) {
                        player.setOnCompletionListener(new PlaybackStopListener(activity));
                    }

                } else {
                    // Pausing resets the button, flag, animations and timer button, then cancels
                    // vibration, stops playback and removes coin updates.
                    ActivityPlayAudioBinding binding = activity.binding;
                    if (binding != null) {
                        binding.playButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.play_btn, 0, 0, 0);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    // The flag is cleared right after the icon change. If binding is unset, the
                    // first check throws and isPlaying stays true.
                    activity.isPlaying = false;

                    ActivityPlayAudioBinding binding2 = activity.binding;
                    if (binding2 != null) {
                        binding2.playButton.setText(activity.getString(R.string.tap_to_play));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    ActivityPlayAudioBinding binding3 = activity.binding;
                    if (binding3 != null) {
                        binding3.soundAnimation.cancelAnimation();
                        binding3.soundAnimation.setVisibility(View.GONE);
                        binding3.soundImage.setAnimation(null);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    ActivityPlayAudioBinding binding4 = activity.binding;
                    if (binding4 != null) {
                        binding4.idleImage.setVisibility(View.VISIBLE);
                        binding4.playingAnimation.cancelAnimation();
                        binding4.playingAnimation.setVisibility(View.GONE);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    ActivityPlayAudioBinding binding5 = activity.binding;
                    if (binding5 != null) {
                        // Pausing also puts the timer button back to its off icon and background.
                        // timerRunning itself is not changed in this branch.
                        binding5.timerButton.setBackgroundResource(R.drawable.rounded_btn_bg3);
                        binding5.timerButton.setImageResource(R.drawable.timer_off_icon);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    // An unset vibrator throws here, before stopAudio and removeCallbacks run,
                    // which leaves audio playing and coin updates posted.
                    Vibrator vibrator = activity.vibrator;
                    if (vibrator != null) {
                        vibrator.cancel();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("vibrator");
                        throw null;
                    }

                    // Playback stops before coin updates are removed.
                    activity.stopAudio();
                    activity.getHandler().removeCallbacks(activity.coinUpdateRunnable);

                    MediaPlayer player = activity.mediaPlayer;
                    if (player != null) {
                        // After a pause, PlayCompletionListener replaces the completion listener
                        // that was attached when playback started.
                        player.setOnCompletionListener(new PlayCompletionListener(activity));
                    }
                }
                break;
            }

            default: {
                // Any kind other than 0 dismisses the rate-us dialog. dialog must be non-null,
                // or checkNotNull throws.
                RateUsDialogFragment fragment = (RateUsDialogFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // getDialog returns null for a DialogFragment whose dialog has not been created
                // yet or has already been destroyed.
                Dialog dialog = fragment.getDialog();
                Intrinsics.checkNotNull(dialog);
                dialog.dismiss();
                break;
            }
        }
    }
}
