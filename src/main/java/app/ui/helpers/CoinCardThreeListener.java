/*
 * Handles a tap on the third coin card of earnCoins. It reads the coin_card_three string, stores 3
 * in ClickCounter.selectedCard and, with the network up, reads the card's value from the remote
 * config. Only the value 1 leads to loadRewardedAd plus the loading dialog; every other path shows
 * a toast and returns. The ad string is read before any check, so it is fetched even when no ad is
 * requested.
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

public final class CoinCardThreeListener implements View.OnClickListener {
    public final earnCoins fragment;

    public CoinCardThreeListener(earnCoins fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        final earnCoins fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        // getString needs the fragment attached to a context, so this line runs, and can fail,
        // before the network and isAdded checks below.
        String adUnitId = fragment.getString(R.string.coin_card_three);
        Intrinsics.checkNotNullExpressionValue(adUnitId, "getString(R.string.coin_card_three)");
        ClickCounter.selectedCard = 3;
        if (NetworkUtils.isNetworkAvailable(fragment.requireActivity())) {
            RemoteConfig config = fragment.getRewardViewModel().getRemoteConfig(fragment.requireActivity());
            // 0 stands for disabled; it stays 0 when the config or its coin_card_three entry is
            // null.
            int value = 0;
            if (config != null) {
                RemoteDefaultVal cardObject = config.getCoin_card_three();
                if (cardObject != null) {
                    value = cardObject.getValue();
                }
            }

            if (value == 1) {
                if (NetworkUtils.isNetworkAvailable(fragment.requireActivity())) {
                    // Also needs getActivity() non-null and isAdded() true; otherwise the
                    // connectivity message shows.
                    if ((fragment.getActivity() != null) && fragment.isAdded()) {
                        fragment.loadRewardedAd(adUnitId, ClickCounter.selectedCard);
                        fragment.showLoadingDialog();
                        return;
                    } else {
                        Toast.makeText(fragment.requireActivity(), "Please Check you wifi connectivity!!", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }

                // Reached only when the second network check fails.
                Toast.makeText(fragment.requireActivity(), "Please Check you wifi connectivity!!", Toast.LENGTH_SHORT).show();
                return;
            } else {
                Toast.makeText(fragment.requireActivity(), "Coming Soon!!!  ", Toast.LENGTH_SHORT).show();
                return;
            }
        } else {
            Toast.makeText(fragment.requireActivity(), "Coming Soon!!!  ", Toast.LENGTH_SHORT).show();
        }
    }
}
