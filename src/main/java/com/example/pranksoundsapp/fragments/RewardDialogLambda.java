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

import app.ui.helpers.EarnCoinsCountdownFive;
import app.ui.helpers.EarnCoinsCountdownFour;
import app.ui.helpers.EarnCoinsCountdownOne;
import app.ui.helpers.EarnCoinsCountdownThree;
import app.ui.helpers.EarnCoinsCountdownTwo;
import app.ui.helpers.RewardDialogFourDismissListener;
import app.ui.helpers.RewardDialogTwoDismissListener;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import counters.ClickCounter;

/**
 * Zero-argument callback that credits coins for one reward slot, shows a confirmation dialog, then
 * restarts that slot's cooldown.
 */
public final class RewardDialogLambda extends Lambda implements Function0 {
    public final int rewardSlot;
    public final earnCoins fragment;

    public RewardDialogLambda(earnCoins fragment, int rewardSlot) {
        super(0);
        this.rewardSlot = rewardSlot;
        this.fragment = fragment;
    }

    // Shows the reward dialog for the slot, then restarts that slot's cooldown timer
    @Override
    public final Object invoke() {
        // When the flag is off, nothing happens: no dialog, no coins and no timer restart, but
        // Unit is still returned.
        if (ClickCounter.enabled) {
            int rewardSlot = this.rewardSlot;
            earnCoins earncoins = this.fragment;
            int defaultCount = earnCoins.defaultCount;
            // Throws NullPointerException here if the fragment is null, before any dialog is
            // built.
            earncoins.getClass();
            Dialog dialog = null;
            // Slots 1 to 4 grant 50, 100, 150 and 200 coins. Any other value, including 5 or an
            // out-of-range slot, falls to the default and grants 250.
            switch (rewardSlot) {
                case 1:
                    dialog = new Dialog(earncoins.requireContext());
                    // Feature 1 is FEATURE_NO_TITLE. It must be requested before setContentView,
                    // or the window throws.
                    dialog.requestWindowFeature(1);
                    RewardDialogBinding inflate = RewardDialogBinding.inflate(earncoins.getLayoutInflater());
                    dialog.setContentView(inflate.root);
                    // Back press and outside taps cannot close the dialog, so the OK button's
                    // listener is the only way out.
                    dialog.setCancelable(false);
                    Window window = dialog.getWindow();
                    if (window != null) {
                        // Replaces the window's default background so only the inflated layout is
                        // drawn.
                        window.setBackgroundDrawableResource(android.R.color.transparent);
                    }
                    // Width is 90% of the screen width, truncated. For example, 1080 px gives 972
                    // px.
                    int width1 = (int) (earncoins.getResources().getDisplayMetrics().widthPixels * 0.9d);
                    int height1 = earncoins.getResources().getDisplayMetrics().heightPixels;
                    Window window2 = dialog.getWindow();
                    if (window2 != null) {
                        // Set after setContentView. Only the width is fixed and the height wraps
                        // the content.
                        window2.setLayout(width1, ViewGroup.LayoutParams.WRAP_CONTENT);
                    }
                    inflate.messageText.setText(earncoins.getString(R.string.you_have_won_50_coins));
                    // Coins are credited before the dialog shows, whether or not the user ever
                    // taps OK.
                    earncoins.addCoins(50);
                    inflate.okButton.setOnClickListener(new CloseOrDismissListener(1, dialog));
                    dialog.show();
                    break;
                case 2:
                    dialog = new Dialog(earncoins.requireContext());
                    dialog.requestWindowFeature(1);
                    RewardDialogBinding inflate2 = RewardDialogBinding.inflate(earncoins.getLayoutInflater());
                    dialog.setContentView(inflate2.root);
                    dialog.setCancelable(false);
                    Window window3 = dialog.getWindow();
                    if (window3 != null) {
                        window3.setBackgroundDrawableResource(android.R.color.transparent);
                    }
                    int width2 = (int) (earncoins.getResources().getDisplayMetrics().widthPixels * 0.9d);
                    int height2 = earncoins.getResources().getDisplayMetrics().heightPixels;
                    Window window4 = dialog.getWindow();
                    if (window4 != null) {
                        window4.setLayout(width2, ViewGroup.LayoutParams.WRAP_CONTENT);
                    }
                    inflate2.messageText.setText("You have won 100 coins");
                    earncoins.addCoins(100);
                    inflate2.okButton.setOnClickListener(new RewardDialogTwoDismissListener(dialog));
                    dialog.show();
                    break;
                case 3:
                    dialog = new Dialog(earncoins.requireContext());
                    dialog.requestWindowFeature(1);
                    RewardDialogBinding inflate3 = RewardDialogBinding.inflate(earncoins.getLayoutInflater());
                    dialog.setContentView(inflate3.root);
                    dialog.setCancelable(false);
                    Window window5 = dialog.getWindow();
                    if (window5 != null) {
                        window5.setBackgroundDrawableResource(android.R.color.transparent);
                    }
                    int width3 = (int) (earncoins.getResources().getDisplayMetrics().widthPixels * 0.9d);
                    int height3 = earncoins.getResources().getDisplayMetrics().heightPixels;
                    Window window6 = dialog.getWindow();
                    if (window6 != null) {
                        window6.setLayout(width3, ViewGroup.LayoutParams.WRAP_CONTENT);
                    }
                    inflate3.messageText.setText("You have won 150 coins");
                    earncoins.addCoins(150);
                    inflate3.okButton.setOnClickListener(new StartOrDismissListener(1, dialog));
                    dialog.show();
                    break;
                case 4:
                    dialog = new Dialog(earncoins.requireContext());
                    dialog.requestWindowFeature(1);
                    RewardDialogBinding inflate4 = RewardDialogBinding.inflate(earncoins.getLayoutInflater());
                    dialog.setContentView(inflate4.root);
                    dialog.setCancelable(false);
                    Window window7 = dialog.getWindow();
                    if (window7 != null) {
                        window7.setBackgroundDrawableResource(android.R.color.transparent);
                    }
                    int width4 = (int) (earncoins.getResources().getDisplayMetrics().widthPixels * 0.9d);
                    int height4 = earncoins.getResources().getDisplayMetrics().heightPixels;
                    Window window8 = dialog.getWindow();
                    if (window8 != null) {
                        window8.setLayout(width4, ViewGroup.LayoutParams.WRAP_CONTENT);
                    }
                    inflate4.messageText.setText("You have won 200 coins");
                    earncoins.addCoins(200);
                    inflate4.okButton.setOnClickListener(new RewardDialogFourDismissListener(dialog));
                    dialog.show();
                    break;
                default:
                    dialog = new Dialog(earncoins.requireContext());
                    dialog.requestWindowFeature(1);
                    RewardDialogBinding inflate5 = RewardDialogBinding.inflate(earncoins.getLayoutInflater());
                    dialog.setContentView(inflate5.root);
                    dialog.setCancelable(false);
                    Window window9 = dialog.getWindow();
                    if (window9 != null) {
                        window9.setBackgroundDrawableResource(android.R.color.transparent);
                    }
                    int width5 = (int) (earncoins.getResources().getDisplayMetrics().widthPixels * 0.9d);
                    int height5 = earncoins.getResources().getDisplayMetrics().heightPixels;
                    Window window10 = dialog.getWindow();
                    if (window10 != null) {
                        window10.setLayout(width5, ViewGroup.LayoutParams.WRAP_CONTENT);
                    }
                    inflate5.messageText.setText("You have won 250 coins");
                    earncoins.addCoins(250);
                    inflate5.okButton.setOnClickListener(new FavouritesClickListener(1, dialog));
                    dialog.show();
                    break;
            }
            // This runs after the dialog is shown. A slot outside 1 to 5 gets 250 coins but starts
            // no cooldown.
            int timerSlot = this.rewardSlot;
            earnCoins earncoins2 = this.fragment;
            switch (timerSlot) {
                case 1:
                    // Cooldowns grow by 30 minutes per slot: 1,800,000 ms is 30 min, and slot 5
                    // waits 9,000,000 ms, which is 150 min.
                    earncoins2.timeLeft1 = 1800000L;
                    // The countdown is started from the field just reset, so the field and the
                    // timer begin equal.
                    new EarnCoinsCountdownTwo(earncoins2, earncoins2.timeLeft1).start();
                    break;
                case 2:
                    earncoins2.timeLeft2 = 3600000L;
                    new EarnCoinsCountdownFour(earncoins2, earncoins2.timeLeft2).start();
                    break;
                case 3:
                    earncoins2.timeLeft3 = 5400000L;
                    new EarnCoinsCountdownFive(earncoins2, earncoins2.timeLeft3).start();
                    break;
                case 4:
                    earncoins2.timeLeft4 = 7200000L;
                    new EarnCoinsCountdownThree(earncoins2, earncoins2.timeLeft4).start();
                    break;
                case 5:
                    earncoins2.timeLeft5 = 9000000L;
                    new EarnCoinsCountdownOne(earncoins2, earncoins2.timeLeft5).start();
                    break;
            }
        }
        return Unit.INSTANCE;
    }
}