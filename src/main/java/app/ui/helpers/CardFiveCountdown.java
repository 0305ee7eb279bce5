/*
 * Drives the countdown of the fifth reward card in an earnCoins fragment. Each one-second tick
 * stores the time left, shows countdownTimercard5 and timerOverlay5, disables card5 and sets
 * timerRunning5. onFinish hides both views, re-enables the card and clears the flag. Every binding
 * access rereads fragment.binding and throws Kotlin's UninitializedPropertyAccessException when it
 * is null. With a zero or negative duration, CountDownTimer skips the ticks and goes straight to
 * onFinish.
 */
package app.ui.helpers;

import android.os.CountDownTimer;
import android.view.View;

import com.example.pranksoundsapp.fragments.earnCoins;

import databinding.EarnCoinsBinding;
import kotlin.jvm.internal.Intrinsics;

public final class CardFiveCountdown extends CountDownTimer {
    /**
     * The timer keeps this strong reference for its whole life, and every callback writes the
     * fragment's public fields directly.
     */
    public final earnCoins fragment;

    public CardFiveCountdown(earnCoins fragment, long millisInFuture) {
        super(millisInFuture, 1000L);
        this.fragment = fragment;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // timeLeft5 and millisLeft5 always hold the same remaining time; e.g. a 30000 ms timer
        // ticks near 30000, 29000 and onward.
        fragment.timeLeft5 = millisUntilFinished;
        fragment.millisLeft5 = millisUntilFinished;

        EarnCoinsBinding binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.countdownTimercard5.setVisibility(View.VISIBLE);
        EarnCoinsBinding binding2 = fragment.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding2.timerOverlay5.setVisibility(View.VISIBLE);
        EarnCoinsBinding binding3 = fragment.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding3.card5.setEnabled(false);

        // showTimer5 runs after the time fields are written but before timerRunning5 is set, so on
        // the first tick it still sees the previous flag.
        earnCoins.showTimer5(fragment);
        fragment.timerRunning5 = true;
    }

    @Override
    public void onFinish() {
        EarnCoinsBinding binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // onFinish leaves timeLeft5 and millisLeft5 at the last tick's value; they are not
        // cleared here.
        binding.countdownTimercard5.setVisibility(View.GONE);
        EarnCoinsBinding binding2 = fragment.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding2.timerOverlay5.setVisibility(View.GONE);
        EarnCoinsBinding binding3 = fragment.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding3.card5.setEnabled(true);

        // showTimer5 runs here while timerRunning5 is still true; the flag turns false only
        // afterwards.
        earnCoins.showTimer5(fragment);
        fragment.timerRunning5 = false;
    }
}
