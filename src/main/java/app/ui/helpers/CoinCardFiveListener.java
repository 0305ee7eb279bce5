/*
 * Handles a tap on the fifth coin card of the earnCoins screen. It records 5 in
 * ClickCounter.selectedCard and reads the card's switch from the view model's remote config. When
 * the card is enabled, it asks the fragment to load a rewarded ad with the coin_card_five string
 * and shows its loading dialog. Every other outcome ends in a short toast. The selected card
 * number is written before any check, so it changes even when no ad is requested.
 */
package app.ui.helpers;

import android.view.View;
import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;

import com.example.pranksoundsapp.fragments.earnCoins;
import com.example.pranksoundsapp.remote_config.RemoteConfig;
import com.example.pranksoundsapp.remote_config.RemoteDefaultVal;
import com.haircutprank.airhorn.fart.funny.pranksounds.R;

import counters.ClickCounter;

import network.NetworkUtils;

/**
 * Coin card five requests a rewarded ad only for remote value 1, with the network up,
 * getActivity() non-null and isAdded() true.
 */
public final class CoinCardFiveListener implements View.OnClickListener {
    public final earnCoins fragment;

    public CoinCardFiveListener(earnCoins fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        final earnCoins fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        int value = 5;
        ClickCounter.selectedCard = 5;
        String adUnitId;
        if (NetworkUtils.isNetworkAvailable(fragment.requireActivity())) {
            RemoteConfig config = fragment.getRewardViewModel().getRemoteConfig(fragment.requireActivity());
            // Reset to 0 so a missing config or a missing card entry counts as disabled. Example:
            // a null config leaves 0, which is not 1, so "Coming Soon" shows.
            value = 0;
            if (config != null) {
                RemoteDefaultVal cardObject = config.getCoin_card_five();
                if (cardObject != null) {
                    value = cardObject.getValue();
                }
            }

            if (value == 1) {
                if (NetworkUtils.isNetworkAvailable(fragment.requireActivity())) {
                    if ((fragment.getActivity() != null) && fragment.isAdded()) {
                        adUnitId = fragment.getString(R.string.coin_card_five);
                        Intrinsics.checkNotNullExpressionValue(adUnitId, "getString(R.string.coin_card_five)");
                        fragment.loadRewardedAd(adUnitId, ClickCounter.selectedCard);
                        fragment.showLoadingDialog();
                    } else {
                        Toast.makeText(fragment.requireActivity(), "Please Check you wifi connectivity!!", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(fragment.requireActivity(), "Please Check you wifi connectivity!!", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(fragment.requireActivity(), "Coming Soon!!!  ", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Without a network the same "Coming Soon" text shows as for a disabled card, so the
            // user sees no difference between the two cases.
            Toast.makeText(fragment.requireActivity(), "Coming Soon!!!  ", Toast.LENGTH_SHORT).show();
        }
    }
}
