/*
 * Handles a tap on the fourth coin card of earnCoins. It stores 4 in ClickCounter.selectedCard,
 * checks the network and reads coin_card_four from the remote config. For the value 1 it loads a
 * rewarded ad with the coin_card_four string and shows the loading dialog; anything else ends in a
 * toast. The card number is stored before the checks, so it changes even when no ad loads.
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

public final class CoinCardFourListener implements View.OnClickListener {
    public final earnCoins fragment;

    public CoinCardFourListener(earnCoins fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        final earnCoins fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        // Starts at 4 and is not reset before the config read. With a null config it stays 4,
        // which fails the check against 1 and leads to "Coming Soon".
        int value = 4;
        ClickCounter.selectedCard = 4;
        if (NetworkUtils.isNetworkAvailable(fragment.requireActivity())) {
            RemoteConfig config = fragment.getRewardViewModel().getRemoteConfig(fragment.requireActivity());
            if (config != null) {
                RemoteDefaultVal cardObject = config.getCoin_card_four();
                // A config without this card's entry gives 0, which is also treated as disabled.
                value = cardObject != null ?cardObject.getValue() : 0;
            }
            if (value == 1) {
                if (NetworkUtils.isNetworkAvailable(fragment.requireActivity())) {
                    // Both must hold; otherwise the connectivity toast shows even with the network
                    // up.
                    if ((fragment.getActivity() != null) && fragment.isAdded()) {
                        String adUnitId = fragment.getString(R.string.coin_card_four);
                        Intrinsics.checkNotNullExpressionValue(adUnitId, "getString(R.string.coin_card_four)");
                        fragment.loadRewardedAd(adUnitId, ClickCounter.selectedCard);
                        fragment.showLoadingDialog();
                    } else {
                        Toast.makeText(fragment.requireActivity(), "Please Check you wifi connectivity!!", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(fragment.requireActivity(), "Please Check you wifi connectivity!!", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(fragment.requireActivity(), "Coming Soon!!! ", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(fragment.requireActivity(), "Coming Soon!!! ", Toast.LENGTH_SHORT).show();
        }
    }
}
