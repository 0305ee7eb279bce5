/*
 * Runs a coins screen with five reward cards. onCreateView checks the layout and builds the
 * binding. onViewCreated hides every timer, restores each slot's countdown from SharedPreferences
 * and attaches the card click listeners, and onStop writes the slots back. loadRewardedAd loads an
 * interstitial through the shared AdManager, dismisses the loading dialog that showLoadingDialog
 * opens, and then either shows the ad or grants the reward at once. addCoins adds to the first
 * item of the CategoryViewModel coin list and copies the total into ClickCounter.coins, and both
 * view models resolve lazily against this fragment's own ViewModelStore.
 */
package com.example.pranksoundsapp.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;

import ads.AdDismissListener;
import ads.AdLoadListener;
import ads.AdManager;

import kotlin.jvm.functions.Function0;

import app.callbacks.ExitOrCoinClickListener;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import viewmodel.CategoryViewModel;

import viewmodel.CoinStoreViewModel;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.haircutprank.airhorn.fart.funny.pranksounds.R;

import counters.ClickCounter;

import databinding.EarnCoinsBinding;
import androidx.viewbinding.ViewBindings;

import app.ui.helpers.CoinCardFiveListener;
import app.ui.helpers.CoinCardFourListener;
import app.ui.helpers.CoinCardThreeListener;
import app.ui.helpers.CardThreeCountdown;
import app.ui.helpers.CardTwoCountdown;
import app.ui.helpers.CardFiveCountdown;
import app.ui.helpers.CardFourCountdown;
import app.ui.helpers.CardOneCountdown;
import app.ui.helpers.EarnCoinsObserver;
import app.ui.helpers.SimpleDialogFragment;
import app.ui.helpers.TimerDialog;
import app.ui.helpers.TypedClickListener;

import java.util.List;
import java.util.Locale;

import entity.AudioItem;

import kotlin.Unit;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.scope.Scope;

/**
 * Fragment with five reward cards, each with its own countdown slot made of timeLeftN,
 * timerRunningN and millisLeftN. Slot state outlives the fragment through the "prefs"
 * SharedPreferences file: onStop writes it and onViewCreated reads it back.
 */
public final class earnCoins extends Fragment {
    public static final int defaultCount = 0;
    /**
     * Remaining time shown on each card, in milliseconds. showTimerN formats these values.
     */
    public long timeLeft1;
    public long timeLeft2;
    public long timeLeft3;
    public long timeLeft4;
    public long timeLeft5;
    /**
     * Replaced by a new Dialog in onViewCreated and again on each showLoadingDialog call. The ad
     * callbacks in loadRewardedAd dismiss whichever instance the field holds when they run.
     */
    public Dialog progressDialog;
    /**
     * Set in onCreateView only after every required view is found. All UI access goes through
     * requireBinding, which fails while this is still null.
     */
    public EarnCoinsBinding binding;
    /**
     * Whether slot N was running when saved. In onViewCreated this decides whether a countdown restarts.
     */
    public boolean timerRunning1;
    public boolean timerRunning2;
    public boolean timerRunning3;
    public boolean timerRunning4;
    public boolean timerRunning5;
    /**
     * The per-slot values onStop persists. onViewCreated reloads them and derives timeLeftN from them.
     */
    public long millisLeft1;
    public long millisLeft2;
    public long millisLeft3;
    public long millisLeft4;
    public long millisLeft5;
    /**
     * Resolves CoinStoreViewModel only on the first getValue, from this fragment's ViewModelStore
     * through ViewModelLazyFactory. getRewardViewModel reads it.
     */
    public final ViewModelLazy coinStoreViewModelLazy;
    /**
     * Resolves CategoryViewModel the same way on the first getValue. addCoins and the coin
     * observer in onViewCreated both read it, so they share one instance.
     */
    public final ViewModelLazy categoryViewModelLazy;

    /**
     * Writes timeLeft1 as hh:mm:ss into countdownTimer. Example: 3,725,400 ms gives 3725 s, so
     * 3725/3600 is 1 hour, 3725%3600/60 is 2 minutes and 3725%60 is 5 seconds, and the text is
     * 01:02:05. The leftover 400 ms are dropped by integer division.
     */
    public static final void showTimer1(earnCoins fragment) {
        // Division truncates toward zero, so a negative timeLeft1 such as -1500 gives totalSeconds
        // -1 and a negative seconds field. %02d only pads, so 100 hours or more prints three hour
        // digits.
        int totalSeconds = (int) (fragment.timeLeft1 / 1000);
        int hours = totalSeconds / 3600;
        int minutes = totalSeconds % 3600 / 60;
        int seconds = totalSeconds % 60;
        String text = String.format(Locale.getDefault(), "%02d:%02d:%02d", Integer.valueOf(hours),
                Integer.valueOf(minutes), Integer.valueOf(seconds));
        // checkNotNullExpressionValue throws if format returned null. Its message is only the text
        // of the source expression.
        Intrinsics.checkNotNullExpressionValue(text, "format(Locale.getDefault\u2026 hours, minutes, seconds)");
        // requireBinding makes this throw if it runs before onCreateView has set binding.
        fragment.requireBinding().countdownTimer.setText(text);
    }

    /**
     * Same formatting as showTimer1, for timeLeft2 into countdownTimercard2.
     */
    public static final void showTimer2(earnCoins fragment) {
        // Same arithmetic as slot 1. Example: 7,200,000 ms gives 7200 s and the text 02:00:00.
        int totalSeconds = (int) (fragment.timeLeft2 / 1000);
        int hours = totalSeconds / 3600;
        int minutes = totalSeconds % 3600 / 60;
        int seconds = totalSeconds % 60;
        String text = String.format(Locale.getDefault(), "%02d:%02d:%02d", Integer.valueOf(hours),
                Integer.valueOf(minutes), Integer.valueOf(seconds));
        Intrinsics.checkNotNullExpressionValue(text, "format(Locale.getDefault\u2026 hours, minutes, seconds)");
        fragment.requireBinding().countdownTimercard2.setText(text);
    }

    /**
     * Same formatting as showTimer1, for timeLeft3 into countdownTimercard3.
     */
    public static final void showTimer3(earnCoins fragment) {
        // Example: 59,999 ms truncates to 59 s and shows 00:00:59.
        int totalSeconds = (int) (fragment.timeLeft3 / 1000);
        int hours = totalSeconds / 3600;
        int minutes = totalSeconds % 3600 / 60;
        int seconds = totalSeconds % 60;
        String text = String.format(Locale.getDefault(), "%02d:%02d:%02d", Integer.valueOf(hours),
                Integer.valueOf(minutes), Integer.valueOf(seconds));
        Intrinsics.checkNotNullExpressionValue(text, "format(Locale.getDefault\u2026 hours, minutes, seconds)");
        fragment.requireBinding().countdownTimercard3.setText(text);
    }

    /**
     * Same formatting as showTimer1, for timeLeft4 into countdownTimercard4.
     */
    public static final void showTimer4(earnCoins fragment) {
        // Example: 3,600,000 ms is exactly 3600 s and shows 01:00:00.
        int totalSeconds = (int) (fragment.timeLeft4 / 1000);
        int hours = totalSeconds / 3600;
        int minutes = totalSeconds % 3600 / 60;
        int seconds = totalSeconds % 60;
        String text = String.format(Locale.getDefault(), "%02d:%02d:%02d", Integer.valueOf(hours),
                Integer.valueOf(minutes), Integer.valueOf(seconds));
        Intrinsics.checkNotNullExpressionValue(text, "format(Locale.getDefault\u2026 hours, minutes, seconds)");
        fragment.requireBinding().countdownTimercard4.setText(text);
    }

    /**
     * Same formatting as showTimer1, for timeLeft5 into countdownTimercard5.
     */
    public static final void showTimer5(earnCoins fragment) {
        // Example: 90,000 ms gives 90 s, which shows as 00:01:30.
        int totalSeconds = (int) (fragment.timeLeft5 / 1000);
        int hours = totalSeconds / 3600;
        int minutes = totalSeconds % 3600 / 60;
        int seconds = totalSeconds % 60;
        String text = String.format(Locale.getDefault(), "%02d:%02d:%02d", Integer.valueOf(hours),
                Integer.valueOf(minutes), Integer.valueOf(seconds));
        Intrinsics.checkNotNullExpressionValue(text, "format(Locale.getDefault\u2026 hours, minutes, seconds)");
        fragment.requireBinding().countdownTimercard5.setText(text);
    }

    /**
     * Saves all five slots. Slot 1 uses the key "millisLeft" with no suffix, while the others use
     * "millisLeft2" to "millisLeft5". onViewCreated reads the same keys, so renaming a key on only one side
     * resets that slot to 0.
     */
    @Override
    public final void onStop() {
        // Calls through to super before saving, as every Fragment lifecycle override must.
        super.onStop();
        Log.e("tagAd", "onStop");
        // Uses the same file name and mode as the reads in onViewCreated. Any other name here
        // would make every slot restore to its defaults.
        SharedPreferences sharedPreferences = requireActivity().getSharedPreferences("prefs", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "requireActivity().getSha\u2026es(\"prefs\", MODE_PRIVATE)");
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Saves the millisLeftN fields, not timeLeftN. onViewCreated rebuilds timeLeftN from these
        // values and the saved clock time.
        editor.putLong("millisLeft", millisLeft1);
        editor.putLong("millisLeft2", millisLeft2);
        editor.putLong("millisLeft3", millisLeft3);
        editor.putLong("millisLeft4", millisLeft4);
        editor.putLong("millisLeft5", millisLeft5);
        // In onViewCreated these flags decide whether a CardNCountdown is started again for the
        // slot.
        editor.putBoolean("timerRunning1", timerRunning1);
        editor.putBoolean("timerRunning2", timerRunning2);
        editor.putBoolean("timerRunning3", timerRunning3);
        editor.putBoolean("timerRunning4", timerRunning4);
        editor.putBoolean("timerRunning5", timerRunning5);
        // Each endTimeN holds the moment onStop ran, not a future finish time. onViewCreated measures elapsed time
        // from it.
        editor.putLong("endTime1", System.currentTimeMillis());
        // Each call reads the clock separately, so endTime2 to endTime5 can differ slightly from
        // endTime1.
        editor.putLong("endTime2", System.currentTimeMillis());
        editor.putLong("endTime3", System.currentTimeMillis());
        editor.putLong("endTime4", System.currentTimeMillis());
        editor.putLong("endTime5", System.currentTimeMillis());
        // apply updates the in-memory preferences at once and writes to disk in the background. A
        // later onViewCreated in the same process therefore sees these values even before the
        // write finishes.
        editor.apply();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Gives progressDialog a value so requireProgressDialog works before showLoadingDialog has
        // run. showLoadingDialog later replaces it.
        progressDialog = new Dialog(requireContext());
        // Every timer text and overlay starts GONE, and nothing in this method sets them visible
        // again.
        requireBinding().countdownTimer.setVisibility(View.GONE);
        requireBinding().timerOverlay1.setVisibility(View.GONE);
        requireBinding().countdownTimercard2.setVisibility(View.GONE);
        requireBinding().timerOverlay2.setVisibility(View.GONE);
        requireBinding().countdownTimercard3.setVisibility(View.GONE);
        requireBinding().timerOverlay3.setVisibility(View.GONE);
        requireBinding().countdownTimercard4.setVisibility(View.GONE);
        requireBinding().timerOverlay4.setVisibility(View.GONE);
        requireBinding().countdownTimercard5.setVisibility(View.GONE);
        requireBinding().timerOverlay5.setVisibility(View.GONE);

        // Each timer is restored from prefs, minus the whole time spent since onStop
        SharedPreferences prefs1 = requireActivity().getSharedPreferences("prefs", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(prefs1, "requireActivity().getSha\u2026es(\"prefs\", MODE_PRIVATE)");
        // Slot 1 reads the unsuffixed key "millisLeft", as onStop writes it. The value is 0 if
        // nothing was saved.
        millisLeft1 = prefs1.getLong("millisLeft", 0L);
        timerRunning1 = prefs1.getBoolean("timerRunning1", false);
        long endTime1 = prefs1.getLong("endTime1", 0L);
        // endTime1 is 0 only when onStop has never stored it. In that case timeLeft1 is the saved
        // millisLeft1 unchanged, and no countdown starts whatever timerRunning1 says.
        if (endTime1 == 0L) {
            timeLeft1 = millisLeft1;
        } else {
            // Math.abs keeps elapsed non-negative if the clock moved backwards since onStop ran.
            long elapsed = Math.abs(endTime1 - System.currentTimeMillis());
            long millisPerSecond = 1000;
            // Rounds elapsed down to whole seconds. Example: saved at 10,000 and now 13,700 gives
            // elapsed 3,700 and elapsedMillis 3,000, so a millisLeft1 of 60,000 leaves remaining
            // at 57,000.
            long elapsedMillis = elapsed / millisPerSecond * millisPerSecond;
            long remaining = millisLeft1 - elapsedMillis;
            timeLeft1 = remaining;
            // For a negative remaining, 0 - Math.abs(remaining) gives back the same negative
            // number, so timeLeft1 can end below zero. Example: millisLeft1 of 20,000 with 25 s
            // elapsed leaves -5,000.
            if (remaining < 0L) {
                timeLeft1 = 0L - Math.abs(remaining);
            }
            // Only a slot that was running when onStop saved gets a new countdown. A stopped slot keeps
            // timeLeft1 but stays idle.
            if (timerRunning1) {
                // The countdown gets this fragment and the adjusted timeLeft1, which can be zero
                // or negative after the step above.
                new CardOneCountdown(this, timeLeft1).start();
            }
        }

        // Slots 2 to 5 repeat slot 1 step for step and differ only in the suffixed keys, the
        // fields and the countdown class. A change to the restore rule has to be copied into all
        // five blocks.
        SharedPreferences prefs2 = requireActivity().getSharedPreferences("prefs", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(prefs2, "requireActivity().getSha\u2026es(\"prefs\", MODE_PRIVATE)");
        // The key "millisLeft2" matches the second putLong in onStop.
        millisLeft2 = prefs2.getLong("millisLeft2", 0L);
        timerRunning2 = prefs2.getBoolean("timerRunning2", false);
        long endTime2 = prefs2.getLong("endTime2", 0L);
        if (endTime2 == 0L) {
            timeLeft2 = millisLeft2;
        } else {
            long elapsed = Math.abs(endTime2 - System.currentTimeMillis());
            long millisPerSecond = 1000;
            long elapsedMillis = elapsed / millisPerSecond * millisPerSecond;
            long remaining = millisLeft2 - elapsedMillis;
            timeLeft2 = remaining;
            if (remaining < 0L) {
                timeLeft2 = 0L - Math.abs(remaining);
            }
            if (timerRunning2) {
                // Starts CardTwoCountdown only if slot 2 was running when onStop saved it.
                new CardTwoCountdown(this, timeLeft2).start();
            }
        }

        SharedPreferences prefs3 = requireActivity().getSharedPreferences("prefs", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(prefs3, "requireActivity().getSha\u2026es(\"prefs\", MODE_PRIVATE)");
        // The key "millisLeft3" matches onStop. An unsaved slot restores as 0 and not running.
        millisLeft3 = prefs3.getLong("millisLeft3", 0L);
        timerRunning3 = prefs3.getBoolean("timerRunning3", false);
        long endTime3 = prefs3.getLong("endTime3", 0L);
        if (endTime3 == 0L) {
            timeLeft3 = millisLeft3;
        } else {
            long elapsed = Math.abs(endTime3 - System.currentTimeMillis());
            long millisPerSecond = 1000;
            long elapsedMillis = elapsed / millisPerSecond * millisPerSecond;
            long remaining = millisLeft3 - elapsedMillis;
            timeLeft3 = remaining;
            if (remaining < 0L) {
                timeLeft3 = 0L - Math.abs(remaining);
            }
            if (timerRunning3) {
                // Restarts slot 3 with the adjusted timeLeft3 only when timerRunning3 was saved as
                // true.
                new CardThreeCountdown(this, timeLeft3).start();
            }
        }

        SharedPreferences prefs4 = requireActivity().getSharedPreferences("prefs", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(prefs4, "requireActivity().getSha\u2026es(\"prefs\", MODE_PRIVATE)");
        // The key "millisLeft4" matches onStop.
        millisLeft4 = prefs4.getLong("millisLeft4", 0L);
        timerRunning4 = prefs4.getBoolean("timerRunning4", false);
        long endTime4 = prefs4.getLong("endTime4", 0L);
        if (endTime4 == 0L) {
            timeLeft4 = millisLeft4;
        } else {
            long elapsed = Math.abs(endTime4 - System.currentTimeMillis());
            long millisPerSecond = 1000;
            long elapsedMillis = elapsed / millisPerSecond * millisPerSecond;
            long remaining = millisLeft4 - elapsedMillis;
            timeLeft4 = remaining;
            if (remaining < 0L) {
                timeLeft4 = 0L - Math.abs(remaining);
            }
            if (timerRunning4) {
                // Restarts slot 4 under the same rule as the other slots.
                new CardFourCountdown(this, timeLeft4).start();
            }
        }

        SharedPreferences prefs5 = requireActivity().getSharedPreferences("prefs", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(prefs5, "requireActivity().getSha\u2026es(\"prefs\", MODE_PRIVATE)");
        // The key "millisLeft5" matches onStop.
        millisLeft5 = prefs5.getLong("millisLeft5", 0L);
        timerRunning5 = prefs5.getBoolean("timerRunning5", false);
        long endTime5 = prefs5.getLong("endTime5", 0L);
        if (endTime5 == 0L) {
            timeLeft5 = millisLeft5;
        } else {
            long elapsed = Math.abs(endTime5 - System.currentTimeMillis());
            long millisPerSecond = 1000;
            long elapsedMillis = elapsed / millisPerSecond * millisPerSecond;
            long remaining = millisLeft5 - elapsedMillis;
            timeLeft5 = remaining;
            if (remaining < 0L) {
                timeLeft5 = 0L - Math.abs(remaining);
            }
            if (timerRunning5) {
                // Restarts slot 5 under the same rule as the other slots.
                new CardFiveCountdown(this, timeLeft5).start();
            }
        }

        // Shows ClickCounter.coins right away. The CategoryViewModel coin list is then observed
        // with the activity as lifecycle owner, so EarnCoinsObserver's registration follows the
        // activity's lifetime rather than this fragment's view.
        requireBinding().coinsText.setText(String.valueOf(ClickCounter.coins));
        ((CategoryViewModel) categoryViewModelLazy.getValue()).getCoins().observe(requireActivity(), new EarnCoinsObserver(this));
        // card1 and card2 get listeners built from an int (0 and 1) plus this fragment. Cards 3 to
        // 5 each get their own listener class built from the fragment alone.
        requireBinding().card1.setOnClickListener(new TypedClickListener(0, this));
        requireBinding().card2.setOnClickListener(new ExitOrCoinClickListener(1, this));
        requireBinding().card3.setOnClickListener(new CoinCardThreeListener(this));
        requireBinding().card4.setOnClickListener(new CoinCardFourListener(this));
        requireBinding().card5.setOnClickListener(new CoinCardFiveListener(this));
    }

    /**
     * Adds amount to the coins of the first item and mirrors the new total into
     * ClickCounter.coins. A null list is ignored, and an empty list makes get(0) throw
     * IndexOutOfBoundsException. A negative amount subtracts, and the int sum wraps past
     * Integer.MAX_VALUE.
     */
    public final void addCoins(int amount) {
        // Reads the current LiveData value directly, without waiting for the observer. LiveData
        // returns null before any value has been set.
        List<AudioItem> items = ((CategoryViewModel) categoryViewModelLazy.getValue()).getCoins().getValue();
        if (items == null) {
            return;
        }
        AudioItem item = items.get(0);
        // The compound assignment updates item.coins first and then copies the result into
        // ClickCounter.coins. With 40 coins and an amount of 10, both become 50, and then the
        // changed item is passed to update.
        ClickCounter.coins = item.coins += amount;
        ((CategoryViewModel) categoryViewModelLazy.getValue()).update(item);
    }

    /**
     * Loads an interstitial for adUnitId and ties the outcome to the tapped card. The failure
     * callback sets that card enabled, and the success callback shows the ad and rewards through
     * RewardDialogLambda. Both callbacks go through requireProgressDialog, so progressDialog must
     * already be set, as onViewCreated or showLoadingDialog do.
     */
    public final void loadRewardedAd(String adUnitId, int cardNumber) {
        // Lazily create the shared ad manager
        AdManager.Companion lock = AdManager.Companion;
        AdManager manager = AdManager.instance;
        if (manager == null) {
            synchronized (lock) {
                manager = AdManager.instance;
                if (manager == null) {
                    manager = new AdManager();
                    AdManager.instance = manager;
                }
            }
        }
        // Takes the context now, while the fragment is attached. requireContext throws if it is
        // not.
        Context context = requireContext();

        // Ad failed to load: close the loading dialog and re-enable the tapped card
        final class OnAdFailed extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                // Dismisses whatever dialog progressDialog holds when this callback runs.
                requireProgressDialog().dismiss();
                View card;
                // cardNumber is captured from the enclosing call. A value outside 1 to 5 enables
                // no card, but the dialog is still dismissed.
                if (cardNumber == 1) {
                    card = requireBinding().card1;
                    card.setEnabled(true);
                } else if (cardNumber == 2) {
                    card = requireBinding().card2;
                    card.setEnabled(true);
                } else if (cardNumber == 3) {
                    card = requireBinding().card3;
                    card.setEnabled(true);
                } else if (cardNumber == 4) {
                    card = requireBinding().card4;
                    card.setEnabled(true);
                } else if (cardNumber == 5) {
                    card = requireBinding().card5;
                    card.setEnabled(true);
                }
                // Returns Unit to satisfy Function0, so callers get no result.
                return Unit.INSTANCE;
            }

            public OnAdFailed() {
                super(0);
            }
        }
        OnAdFailed onFailed = new OnAdFailed();

        // Ad loaded: show it and reward once it is dismissed, or reward right away if there is none
        final class OnAdLoaded extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                requireProgressDialog().dismiss();
                // Fetches the manager again instead of using the outer local, with the same
                // double-checked creation when it is null.
                AdManager.Companion adLock = AdManager.Companion;
                AdManager adManager = AdManager.instance;
                if (adManager == null) {
                    synchronized (adLock) {
                        adManager = AdManager.instance;
                        if (adManager == null) {
                            adManager = new AdManager();
                            AdManager.instance = adManager;
                        }
                    }
                }
                // The activity is fetched when the callback runs, so the fragment must still be
                // attached then or requireActivity throws.
                androidx.fragment.app.FragmentActivity activity = earnCoins.this.requireActivity();
                // Built with this fragment and the captured cardNumber. The same object serves
                // both the ad path and the direct path below.
                RewardDialogLambda reward = new RewardDialogLambda(earnCoins.this, cardNumber);
                // The ad comes from adManager.loadedAd rather than being passed into the callback.
                // If it is null, the reward runs at once without showing anything.
                InterstitialAd ad = adManager.loadedAd;
                if (ad != null) {
                    // The dismiss listener is installed only after show returns, and it wraps the
                    // same reward object.
                    ad.show(activity);
                    // pendingCallback is static, so a later loadRewardedAd replaces a callback
                    // that is still waiting here.
                    AdManager.pendingCallback = new AdDismissListener(reward);
                } else {
                    // Invokes the reward synchronously on this path.
                    reward.invoke();
                }
                return Unit.INSTANCE;
            }

            public OnAdLoaded() {
                super(0);
            }
        }
        OnAdLoaded onLoaded = new OnAdLoaded();
        // Builds a default AdRequest with nothing set on the builder.
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        // AdLoadListener receives both callbacks and the manager, and the choice of which callback
        // runs is made there.
        InterstitialAd.load(context, adUnitId, new AdRequest(requestBuilder), new AdLoadListener(onFailed, manager, onLoaded));
    }

    /**
     * Builds and shows a new non-cancellable dialog from loading_ad_dialog after checking that
     * lottie_main and txt_time exist. A missing view throws NullPointerException naming its
     * resource. It must run before loadRewardedAd's callbacks for them to dismiss the dialog it
     * shows.
     */
    public final void showLoadingDialog() {
        progressDialog = new Dialog(requireContext());
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated with no parent, so the root's layout params are not applied. The window size is
        // set explicitly below instead.
        View view = getLayoutInflater().inflate(R.layout.loading_ad_dialog, null, false);
        // missingId always names the view being checked, so the throw at the end reports the first
        // one that is absent.
        int missingId = R.id.lottie_main;
        if ((LottieAnimationView) ViewBindings.findChildViewById(view, R.id.lottie_main) != null) {
            missingId = R.id.txt_time;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.txt_time) != null) {
                // The layout root must be a CardView, or this cast throws ClassCastException.
                CardView root = (CardView) view;
                requireProgressDialog().setContentView(root);
                // Because it cannot be cancelled, in this class it closes only through the dismiss
                // calls in loadRewardedAd's callbacks.
                requireProgressDialog().setCancelable(false);
                // The transparent background lets the card's own shape show instead of the default
                // dialog frame. getWindow can return null, hence the check.
                Window window = requireProgressDialog().getWindow();
                if (window != null) {
                    window.setBackgroundDrawableResource(android.R.color.transparent);
                }
                // Uses 90% of the screen width, truncated to int: 1080 px gives 972 px. The height
                // wraps content.
                int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.9);
                Window dialogWindow = requireProgressDialog().getWindow();
                if (dialogWindow != null) {
                    dialogWindow.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                requireProgressDialog().show();
                return;
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the id into its resource
        // name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment framework adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.fragment_earn_coins, container, false);
        int missingId;
        // Labeled block: each break jumps past the return to the throw below, carrying the id of
        // the first view not found.
        bind:
        {
            // Many views are only checked for presence and not kept. The binding holds only the ad
            // frame, the five cards, the five timer texts, no_of_coins and the five overlays.
            missingId = R.id.adFrame;
            FrameLayout adFrame = ViewBindings.findChildViewById(view, R.id.adFrame);
            if (adFrame == null) break bind;
            missingId = R.id.arrow1;
            if ((ImageView) ViewBindings.findChildViewById(view, R.id.arrow1) == null) break bind;
            missingId = R.id.arrow2;
            if ((ImageView) ViewBindings.findChildViewById(view, R.id.arrow2) == null) break bind;
            missingId = R.id.arrow3;
            if ((ImageView) ViewBindings.findChildViewById(view, R.id.arrow3) == null) break bind;
            missingId = R.id.arrow4;
            if ((ImageView) ViewBindings.findChildViewById(view, R.id.arrow4) == null) break bind;
            missingId = R.id.arrow5;
            if ((ImageView) ViewBindings.findChildViewById(view, R.id.arrow5) == null) break bind;
            missingId = R.id.card1;
            CardView card1 = ViewBindings.findChildViewById(view, R.id.card1);
            if (card1 == null) break bind;
            missingId = R.id.card2;
            CardView card2 = ViewBindings.findChildViewById(view, R.id.card2);
            if (card2 == null) break bind;
            missingId = R.id.card3;
            CardView card3 = ViewBindings.findChildViewById(view, R.id.card3);
            if (card3 == null) break bind;
            missingId = R.id.card4;
            CardView card4 = ViewBindings.findChildViewById(view, R.id.card4);
            if (card4 == null) break bind;
            missingId = R.id.card5;
            CardView card5 = ViewBindings.findChildViewById(view, R.id.card5);
            if (card5 == null) break bind;
            missingId = R.id.card_root2;
            if ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.card_root2) == null) break bind;
            missingId = R.id.card_root3;
            if ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.card_root3) == null) break bind;
            missingId = R.id.card_root4;
            if ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.card_root4) == null) break bind;
            missingId = R.id.card_root5;
            if ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.card_root5) == null) break bind;
            missingId = R.id.coin1;
            if ((ImageView) ViewBindings.findChildViewById(view, R.id.coin1) == null) break bind;
            missingId = R.id.coin2;
            if ((ImageView) ViewBindings.findChildViewById(view, R.id.coin2) == null) break bind;
            missingId = R.id.coin3;
            if ((ImageView) ViewBindings.findChildViewById(view, R.id.coin3) == null) break bind;
            missingId = R.id.coin4;
            if ((ImageView) ViewBindings.findChildViewById(view, R.id.coin4) == null) break bind;
            missingId = R.id.coin5;
            if ((ImageView) ViewBindings.findChildViewById(view, R.id.coin5) == null) break bind;
            missingId = R.id.countdownTimer;
            TextView countdownTimer = ViewBindings.findChildViewById(view, R.id.countdownTimer);
            if (countdownTimer == null) break bind;
            missingId = R.id.countdownTimercard2;
            TextView countdownTimercard2 = ViewBindings.findChildViewById(view, R.id.countdownTimercard2);
            if (countdownTimercard2 == null) break bind;
            missingId = R.id.countdownTimercard3;
            TextView countdownTimercard3 = ViewBindings.findChildViewById(view, R.id.countdownTimercard3);
            if (countdownTimercard3 == null) break bind;
            missingId = R.id.countdownTimercard4;
            TextView countdownTimercard4 = ViewBindings.findChildViewById(view, R.id.countdownTimercard4);
            if (countdownTimercard4 == null) break bind;
            missingId = R.id.countdownTimercard5;
            TextView countdownTimercard5 = ViewBindings.findChildViewById(view, R.id.countdownTimercard5);
            if (countdownTimercard5 == null) break bind;
            missingId = R.id.img_coin;
            if ((ImageView) ViewBindings.findChildViewById(view, R.id.img_coin) == null) break bind;
            missingId = R.id.linear_root;
            if ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.linear_root) == null) break bind;
            missingId = R.id.nativeSmallAd;
            if ((CardView) ViewBindings.findChildViewById(view, R.id.nativeSmallAd) == null) break bind;
            missingId = R.id.no_of_coins;
            TextView noOfCoins = ViewBindings.findChildViewById(view, R.id.no_of_coins);
            if (noOfCoins == null) break bind;
            missingId = R.id.overlay1;
            View overlay1 = ViewBindings.findChildViewById(view, R.id.overlay1);
            if (overlay1 == null) break bind;
            missingId = R.id.overlay2;
            View overlay2 = ViewBindings.findChildViewById(view, R.id.overlay2);
            if (overlay2 == null) break bind;
            missingId = R.id.overlay3;
            View overlay3 = ViewBindings.findChildViewById(view, R.id.overlay3);
            if (overlay3 == null) break bind;
            missingId = R.id.overlay4;
            View overlay4 = ViewBindings.findChildViewById(view, R.id.overlay4);
            if (overlay4 == null) break bind;
            missingId = R.id.overlay5;
            View overlay5 = ViewBindings.findChildViewById(view, R.id.overlay5);
            if (overlay5 == null) break bind;
            missingId = R.id.scroll_coins;
            if ((ScrollView) ViewBindings.findChildViewById(view, R.id.scroll_coins) == null) break bind;
            missingId = R.id.shimmer_view_container;
            if ((ShimmerFrameLayout) ViewBindings.findChildViewById(view, R.id.shimmer_view_container) == null) break bind;
            missingId = R.id.txt_1;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.txt_1) == null) break bind;
            missingId = R.id.txt_2;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.txt_2) == null) break bind;
            missingId = R.id.txt_3;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.txt_3) == null) break bind;
            missingId = R.id.txt_4;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.txt_4) == null) break bind;
            missingId = R.id.txt_5;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.txt_5) == null) break bind;
            missingId = R.id.txt_prankSounds;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.txt_prankSounds) == null) break bind;
            // The inflated root must be a ConstraintLayout for this cast to succeed.
            ConstraintLayout root = (ConstraintLayout) view;
            // The argument order must follow EarnCoinsBinding's constructor. Several arguments
            // share a type, so swapping two of them would still compile.
            binding = new EarnCoinsBinding(root, adFrame, card1, card2, card3, card4, card5, countdownTimer,
                    countdownTimercard2, countdownTimercard3, countdownTimercard4, countdownTimercard5, noOfCoins,
                    overlay1, overlay2, overlay3, overlay4, overlay5);
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            return root;
        }
        // Only the first missing view is reported, because the block stops at the first null.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Both providers return this same fragment. CoinStoreViewModel and CategoryViewModel therefore
     * both resolve against the store from this fragment's getViewModelStore(), each with its own scope from
     * AndroidKoinScopeExtKt.getKoinScope(this).
     */
    public earnCoins() {
        // Runs at construction, before the fragment is attached. Neither lazy calls its providers
        // until getValue, so no ViewModelStore is touched here.
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        Scope scope = AndroidKoinScopeExtKt.getKoinScope(this);
        ViewModelLazyFactory factory = new ViewModelLazyFactory(fragmentProvider, scope);
        // Ties the store provider and the factory to the same FragmentProvider, so the store and
        // the owner passed to getViewModelFactory are both this fragment.
        coinStoreViewModelLazy = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(CoinStoreViewModel.class),
                new ViewModelStoreProvider(fragmentProvider), factory);
        new SimpleDialogFragment();
        FragmentProvider categoryProvider = new FragmentProvider(this);
        Scope categoryScope = AndroidKoinScopeExtKt.getKoinScope(this);
        HostViewModelFactory categoryFactory = new HostViewModelFactory(categoryProvider, categoryScope);
        // Built like the lazy above but with a separate provider and scope. It still resolves
        // against this fragment's store.
        categoryViewModelLazy = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(CategoryViewModel.class),
                new ViewModelStoreProvider(categoryProvider), categoryFactory);
        new TimerDialog();
    }

    @Override
    public final void onPause() {
        // Only calls through to super. Slot state is saved in onStop, not here.
        super.onPause();
    }

    public final CoinStoreViewModel getRewardViewModel() {
        // The first call runs ViewModelLazyFactory. ViewModelLazy caches the result, so later
        // calls return the same instance.
        return (CoinStoreViewModel) coinStoreViewModelLazy.getValue();
    }

    /**
     * binding is assigned only in onCreateView, so a call before onCreateView runs ends in the failure branch.
     */
    private EarnCoinsBinding requireBinding() {
        // Copies the field to a local so the null check and the return see the same value.
        EarnCoinsBinding current = binding;
        if (current == null) {
            // throwUninitializedPropertyAccessException always throws. The following throw null
            // only marks for the compiler that this path ends.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return current;
    }

    /**
     * progressDialog is assigned in onViewCreated and in showLoadingDialog, so a call before either ends in
     * the failure branch.
     */
    private Dialog requireProgressDialog() {
        Dialog current = progressDialog;
        if (current == null) {
            // The exception names the property "Progressdialog", which differs from the field name
            // in case.
            Intrinsics.throwUninitializedPropertyAccessException("Progressdialog");
            throw null;
        }
        return current;
    }
}
