/*
 * Drives the countdown of the third reward card in an earnCoins fragment. Each one-second tick
 * stores the time left, shows countdownTimercard3 and timerOverlay3, disables card3 and sets
 * timerRunning3. onFinish hides both views, re-enables the card and clears the flag. Every binding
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

public final class CardThreeCountdown extends CountDownTimer {
    /**
     * The timer keeps this strong reference for its whole life, and every callback writes the
     * fragment's public fields directly.
     */
    public final earnCoins fragment;

    public CardThreeCountdown(earnCoins fragment, long millisInFuture) {
        super(millisInFuture, 1000L);
        this.fragment = fragment;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // timeLeft3 and millisLeft3 always hold the same remaining time; e.g. a 30000 ms timer
        // ticks near 30000, 29000 and onward.
        fragment.timeLeft3 = millisUntilFinished;
        fragment.millisLeft3 = millisUntilFinished;

        EarnCoinsBinding binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.countdownTimercard3.setVisibility(View.VISIBLE);
        EarnCoinsBinding binding2 = fragment.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding2.timerOverlay3.setVisibility(View.VISIBLE);
        EarnCoinsBinding binding3 = fragment.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding3.card3.setEnabled(false);

        // showTimer3 runs after the time fields are written but before timerRunning3 is set, so on
        // the first tick it still sees the previous flag.
        earnCoins.showTimer3(fragment);
        fragment.timerRunning3 = true;
    }

    @Override
    public void onFinish() {
        EarnCoinsBinding binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // onFinish leaves timeLeft3 and millisLeft3 at the last tick's value; they are not
        // cleared here.
        binding.countdownTimercard3.setVisibility(View.GONE);
        EarnCoinsBinding binding2 = fragment.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding2.timerOverlay3.setVisibility(View.GONE);
        EarnCoinsBinding binding3 = fragment.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding3.card3.setEnabled(true);

        // showTimer3 runs here while timerRunning3 is still true; the flag turns false only
        // afterwards.
        earnCoins.showTimer3(fragment);
        fragment.timerRunning3 = false;
    }
}
