package app.callbacks;

import android.view.View;
import android.widget.Toast;

import com.example.pranksoundsapp.activities.MainActivity;
import com.example.pranksoundsapp.fragments.earnCoins;
import com.example.pranksoundsapp.remote_config.RemoteConfig;
import com.example.pranksoundsapp.remote_config.RemoteDefaultVal;
import com.haircutprank.airhorn.fart.funny.pranksounds.R;

import common.ClickCounter;
import network.NetworkUtils;

/**
 * With kind 0, target is a MainActivity and the click finishes every activity in its affinity. Any
 * other kind means target is an earnCoins fragment and the click handles the second coin card.
 */
public final class ExitOrCoinClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch(this.kind) {
            case 0:
                MainActivity mainActivity = (MainActivity) this.target;
                ca.Intrinsics.f(mainActivity, "this$0");
                mainActivity.finishAffinity();
                return;
            default:
                earnCoins earncoins = (earnCoins) this.target;
                ca.Intrinsics.f(earncoins, "this$0");
                String cardTitle = earncoins.getString(R.string.coin_card_two);
                ca.Intrinsics.e(cardTitle, "getString(R.string.coin_card_two)");
                // Set before any check, so it stays 2 even when the click ends in a toast.
                ClickCounter.selectedCoinCard = 2;
                if(!NetworkUtils.isNetworkAvailable(earncoins.requireActivity())) {
                    Toast.makeText(earncoins.requireActivity(), "Coming Soon!!!  ", Toast.LENGTH_SHORT).show();
                    return;
                }
                RemoteConfig config = earncoins.getRewardViewModel().getRemoteConfig(earncoins.requireActivity());
                RemoteDefaultVal coinCardTwo;
                if(config != null && (coinCardTwo = config.getCoin_card_two()) != null && coinCardTwo.getValue() == 1) {
                    // A rewarded ad needs internet, a non-null g() and a true r(). If any of these
                    // fails, the click shows the connectivity toast.
                    if (!NetworkUtils.isInternetAvailable(earncoins.requireActivity()) || earncoins.g() == null || !earncoins.r()) {
                        Toast.makeText(earncoins.requireActivity(), "Please Check you wifi connectivity!!", Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        earncoins.loadRewardedAd(cardTitle, ClickCounter.selectedCoinCard);
                        earncoins.showLoadingDialog();
                        return;
                    }
                }
                // A missing or off remote flag shows the same toast as being offline.
                Toast.makeText(earncoins.requireActivity(), "Coming Soon!!!  ", Toast.LENGTH_SHORT).show();
                return;
        }
    }

    public ExitOrCoinClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }
}
