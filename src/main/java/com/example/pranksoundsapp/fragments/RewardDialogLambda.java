/*
 * Grants a timed coin reward and shows a dialog announcing it, as a no-argument Kotlin function
 * object that a caller invokes once per claim. The constructor captures the earnCoins fragment and
 * a slot number. While ClickCounter.enabled is true, invoke builds a non-cancelable dialog from
 * RewardDialogBinding, credits the fragment with the slot's coins and shows the dialog. A second
 * switch on the same slot resets the matching timeLeft field on the fragment and starts a fresh
 * countdown for it. Slot n pays n × 50 coins and waits n × 30 minutes, from 50 coins and 30
 * minutes for slot 1 up to 250 coins and 150 minutes for slot 5.
 */
package com.example.pranksoundsapp.fragments;

import android.app.Dialog;
import android.view.ViewGroup;
import android.view.Window;

import app.callbacks.CloseOrDismissListener;
import app.callbacks.FavouritesClickListener;
import app.callbacks.StartOrDismissListener;

import com.haircutprank.airhorn.fart.funny.pranksounds.R;

import databinding.RewardDialogBinding;

import kotlin.jvm.functions.Function0;

import app.ui.helpers.CardThreeCountdown;
import app.ui.helpers.CardTwoCountdown;
import app.ui.helpers.CardFiveCountdown;
import app.ui.helpers.CardFourCountdown;
import app.ui.helpers.CardOneCountdown;
import app.ui.helpers.RewardDialogFourDismissListener;
import app.ui.helpers.RewardDialogTwoDismissListener;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import counters.ClickCounter;

public final class RewardDialogLambda extends Lambda implements Function0 {
    /**
     * Selects both the reward amount and the cooldown; values 1 to 4 each have their own dialog
     * branch, every other value falls into the 250-coin branch, and only 1 to 5 start a timer.
     */
    public final int rewardSlot;
    /**
     * Host fragment that supplies the context, inflater, resources and strings, and receives both
     * the coins and the timeLeft values.
     */
    public final earnCoins fragment;

    public RewardDialogLambda(earnCoins fragment, int rewardSlot) {
        // Arity zero matches Function0, so invoke takes no arguments; everything it needs is
        // captured in the two fields.
        super(0);
        this.rewardSlot = rewardSlot;
        this.fragment = fragment;
    }

    // Shows the reward dialog for the slot, then restarts that slot's cooldown timer
    @Override
    public final Object invoke() {
        // When ClickCounter.enabled is false, invoke shows no dialog, adds no coins and resets no
        // timer, but it still returns Unit.
        if (ClickCounter.enabled) {
            int rewardSlot = this.rewardSlot;
            earnCoins fragment = this.fragment;
            // Throws NullPointerException here if fragment is null, before any dialog is built or
            // any coins are added.
            fragment.getClass();
            Dialog dialog = null;
            switch (rewardSlot) {
                case 1:
                    // requireContext throws IllegalStateException if the fragment is not attached,
                    // so a claim must run while the fragment is added.
                    dialog = new Dialog(fragment.requireContext());
                    // FEATURE_NO_TITLE must be requested before setContentView,
                    // or the window throws.
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    RewardDialogBinding binding1 = RewardDialogBinding.inflate(fragment.getLayoutInflater());
                    dialog.setContentView(binding1.root);
                    // The back key and outside touches cannot close the dialog; the okButton
                    // listener set below is the only handler attached to it.
                    dialog.setCancelable(false);
                    Window window = dialog.getWindow();
                    if (window != null) {
                        // Replaces the default window background with transparent, so only the
                        // inflated layout's own background is drawn.
                        window.setBackgroundDrawableResource(android.R.color.transparent);
                    }
                    // Width is 90 percent of the screen, truncated: a 1080-pixel-wide display
                    // gives 972 pixels, while the height wraps the content.
                    int width1 = (int) (fragment.getResources().getDisplayMetrics().widthPixels * 0.9d);
                    Window window2 = dialog.getWindow();
                    if (window2 != null) {
                        window2.setLayout(width1, ViewGroup.LayoutParams.WRAP_CONTENT);
                    }
                    // Only slot 1 takes its text from a string resource; the other branches set
                    // literal English text.
                    binding1.messageText.setText(fragment.getString(R.string.you_have_won_50_coins));
                    // Coins are credited as soon as the dialog is built, before it is shown and
                    // without waiting for the user to tap OK.
                    fragment.addCoins(50);
                    binding1.okButton.setOnClickListener(new CloseOrDismissListener(1, dialog));
                    dialog.show();
                    break;
                case 2:
                    dialog = new Dialog(fragment.requireContext());
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    RewardDialogBinding binding2 = RewardDialogBinding.inflate(fragment.getLayoutInflater());
                    dialog.setContentView(binding2.root);
                    dialog.setCancelable(false);
                    Window window3 = dialog.getWindow();
                    if (window3 != null) {
                        window3.setBackgroundDrawableResource(android.R.color.transparent);
                    }
                    int width2 = (int) (fragment.getResources().getDisplayMetrics().widthPixels * 0.9d);
                    Window window4 = dialog.getWindow();
                    if (window4 != null) {
                        window4.setLayout(width2, ViewGroup.LayoutParams.WRAP_CONTENT);
                    }
                    binding2.messageText.setText("You have won 100 coins");
                    fragment.addCoins(100);
                    binding2.okButton.setOnClickListener(new RewardDialogTwoDismissListener(dialog));
                    dialog.show();
                    break;
                case 3:
                    dialog = new Dialog(fragment.requireContext());
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    RewardDialogBinding binding3 = RewardDialogBinding.inflate(fragment.getLayoutInflater());
                    dialog.setContentView(binding3.root);
                    dialog.setCancelable(false);
                    Window window5 = dialog.getWindow();
                    if (window5 != null) {
                        window5.setBackgroundDrawableResource(android.R.color.transparent);
                    }
                    int width3 = (int) (fragment.getResources().getDisplayMetrics().widthPixels * 0.9d);
                    Window window6 = dialog.getWindow();
                    if (window6 != null) {
                        window6.setLayout(width3, ViewGroup.LayoutParams.WRAP_CONTENT);
                    }
                    binding3.messageText.setText("You have won 150 coins");
                    fragment.addCoins(150);
                    binding3.okButton.setOnClickListener(new StartOrDismissListener(1, dialog));
                    dialog.show();
                    break;
                case 4:
                    dialog = new Dialog(fragment.requireContext());
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    RewardDialogBinding binding4 = RewardDialogBinding.inflate(fragment.getLayoutInflater());
                    dialog.setContentView(binding4.root);
                    dialog.setCancelable(false);
                    Window window7 = dialog.getWindow();
                    if (window7 != null) {
                        window7.setBackgroundDrawableResource(android.R.color.transparent);
                    }
                    int width4 = (int) (fragment.getResources().getDisplayMetrics().widthPixels * 0.9d);
                    Window window8 = dialog.getWindow();
                    if (window8 != null) {
                        window8.setLayout(width4, ViewGroup.LayoutParams.WRAP_CONTENT);
                    }
                    binding4.messageText.setText("You have won 200 coins");
                    fragment.addCoins(200);
                    binding4.okButton.setOnClickListener(new RewardDialogFourDismissListener(dialog));
                    dialog.show();
                    break;
                // Reached by slot 5 and by any value not matched above, such as 0 or 6, so all of
                // these pay 250 coins.
                default:
                    dialog = new Dialog(fragment.requireContext());
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    RewardDialogBinding binding5 = RewardDialogBinding.inflate(fragment.getLayoutInflater());
                    dialog.setContentView(binding5.root);
                    dialog.setCancelable(false);
                    Window window9 = dialog.getWindow();
                    if (window9 != null) {
                        window9.setBackgroundDrawableResource(android.R.color.transparent);
                    }
                    int width5 = (int) (fragment.getResources().getDisplayMetrics().widthPixels * 0.9d);
                    Window window10 = dialog.getWindow();
                    if (window10 != null) {
                        window10.setLayout(width5, ViewGroup.LayoutParams.WRAP_CONTENT);
                    }
                    binding5.messageText.setText("You have won 250 coins");
                    fragment.addCoins(250);
                    binding5.okButton.setOnClickListener(new FavouritesClickListener(1, dialog));
                    dialog.show();
                    break;
            }
            // Runs right after the dialog is shown; values outside 1 to 5 match no case, so those
            // slots get the dialog and coins but no cooldown.
            switch (rewardSlot) {
                case 1:
                    // Cooldowns are in milliseconds: 1800000 is 30 minutes, and each later slot
                    // adds another 30, up to 9000000 (150 minutes) for slot 5.
                    fragment.timeLeft1 = 1800000L;
                    // The field is set first and the same value is passed in, so the fragment
                    // holds the full time the countdown starts from; each claim creates a new
                    // countdown object.
                    new CardOneCountdown(fragment, fragment.timeLeft1).start();
                    break;
                case 2:
                    fragment.timeLeft2 = 3600000L;
                    new CardTwoCountdown(fragment, fragment.timeLeft2).start();
                    break;
                case 3:
                    fragment.timeLeft3 = 5400000L;
                    new CardThreeCountdown(fragment, fragment.timeLeft3).start();
                    break;
                case 4:
                    fragment.timeLeft4 = 7200000L;
                    new CardFourCountdown(fragment, fragment.timeLeft4).start();
                    break;
                case 5:
                    fragment.timeLeft5 = 9000000L;
                    new CardFiveCountdown(fragment, fragment.timeLeft5).start();
                    break;
            }
        }
        // Returned on every path, including when the enabled check fails.
        return Unit.INSTANCE;
    }
}
