/*
 * Dispatches clicks by type. Type 0 treats owner as an earnCoins fragment and runs the first coin
 * card flow: it records card 1, checks the network and remote config, then loads a rewarded ad or
 * shows a toast. Every other type passes the click to owner as a ClickHandler. owner's class must
 * fit the type, or the cast throws.
 */
package app.ui.helpers;

import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.example.pranksoundsapp.fragments.earnCoins;
import com.example.pranksoundsapp.remote_config.RemoteConfig;
import com.example.pranksoundsapp.remote_config.RemoteDefaultVal;
import com.haircutprank.airhorn.fart.funny.pranksounds.R;

import counters.ClickCounter;

import handlers.ClickHandler;

import network.NetworkUtils;

import kotlin.jvm.internal.Intrinsics;

public final class TypedClickListener implements View.OnClickListener {
    public final int type;
    public final Object owner;
    public TypedClickListener(int type, Object owner) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0: {
                final earnCoins fragment = (earnCoins) this.owner;
                int value = earnCoins.defaultCount;
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                value = 1;
                // Written before any check, so a click that ends in a toast still changes the
                // selected card to 1.
                ClickCounter.selectedCard = 1;
                // Read on every click before the network check; getString needs the fragment
                // attached.
                String adUnitId = fragment.getString(R.string.coin_card_one);
                Intrinsics.checkNotNullExpressionValue(adUnitId, "getString(R.string.coin_card_one)");
                // Captured once here, so the later null check sees the activity as it was at click
                // time.
                FragmentActivity activity = fragment.getActivity();
                if (NetworkUtils.isNetworkAvailable(fragment.requireActivity())) {
                    RemoteConfig config = fragment.getRewardViewModel().getRemoteConfig(fragment.requireActivity());
                    // The card is only active when the remote value is 1.
                    value = 0;
                    if (config != null) {
                        // A null config or a missing coin_card_one entry leaves 0, which counts as
                        // disabled. Example: the value 2 also fails the check and shows "Coming
                        // Soon".
                        RemoteDefaultVal cardObject = config.getCoin_card_one();
                        if (cardObject != null) {
                            value = cardObject.getValue();
                        }
                    }
                    if (value == 1) {
                        if (NetworkUtils.isNetworkAvailable(fragment.requireActivity())) {
                            // Network alone is not enough: getActivity() must be non-null and
                            // isAdded() true, otherwise the connectivity message shows as well.
                            if ((activity != null) && fragment.isAdded()) {
                                fragment.loadRewardedAd(adUnitId, ClickCounter.selectedCard);
                                fragment.showLoadingDialog();
                            } else {
                                Toast.makeText(fragment.requireActivity(), "Please Check you wifi connectivity!!", Toast.LENGTH_SHORT).show();
                            }
                            return;
                        }
                        Toast.makeText(fragment.requireActivity(), "Please Check you wifi connectivity!!", Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        Toast.makeText(fragment.requireActivity(), "Coming Soon!!! ", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }

                // No network gives the same "Coming Soon" text as a disabled card.
                Toast.makeText(fragment.requireActivity(), "Coming Soon!!! ", Toast.LENGTH_SHORT).show();
                return;
            }

            default: {
                ((ClickHandler) this.owner).handleClick();
            }
        }
    }
}
