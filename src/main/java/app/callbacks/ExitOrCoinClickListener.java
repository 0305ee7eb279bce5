/*
 * One click listener serves two screens, chosen by kind. Kind 0 calls finishAffinity on a
 * MainActivity. Any other kind handles a tap on the second coin card of the earnCoins fragment.
 * That tap loads a rewarded ad and shows a loading dialog only when the device is online, the
 * remote coin_card_two value is 1 and the fragment is still attached. Otherwise it ends in a
 * toast.
 */
package app.callbacks;

import android.view.View;
import android.widget.Toast;

import com.example.pranksoundsapp.activities.MainActivity;
import com.example.pranksoundsapp.fragments.earnCoins;
import com.example.pranksoundsapp.remote_config.RemoteConfig;
import com.example.pranksoundsapp.remote_config.RemoteDefaultVal;
import com.haircutprank.airhorn.fart.funny.pranksounds.R;

import counters.ClickCounter;
import network.NetworkUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ExitOrCoinClickListener implements View.OnClickListener {
    /**
     * 0 selects the exit action for a MainActivity target, and every other value selects the coin
     * card action for an earnCoins target. Kind and target must match, or the cast fails.
     */
    public final int kind;
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch(this.kind) {
            case 0:
                MainActivity mainActivity = (MainActivity) this.target;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // finishAffinity ends this activity together with the activities below it in its
                // task that share its affinity.
                mainActivity.finishAffinity();
                return;
            default:
                earnCoins fragment = (earnCoins) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                String cardTitle = fragment.getString(R.string.coin_card_two);
                Intrinsics.checkNotNullExpressionValue(cardTitle, "getString(R.string.coin_card_two)");
                // selectedCard is set to 2 before any check, so it stays 2 even when the click
                // ends in a toast.
                ClickCounter.selectedCard = 2;
                // Offline, the click stops here with the same coming-soon message as when the
                // remote flag is off.
                if(!NetworkUtils.isNetworkAvailable(fragment.requireActivity())) {
                    Toast.makeText(fragment.requireActivity(), "Coming Soon!!!  ", Toast.LENGTH_SHORT).show();
                    return;
                }
                RemoteConfig config = fragment.getRewardViewModel().getRemoteConfig(fragment.requireActivity());
                RemoteDefaultVal coinCardTwo;
                // A missing config, a missing coin_card_two entry or any value other than 1 falls
                // through to the coming-soon toast at the end.
                if(config != null && (coinCardTwo = config.getCoin_card_two()) != null && coinCardTwo.getValue() == 1) {
                    // A rewarded ad needs internet, getActivity() and isAdded(). If any of these
                    // fails, the click shows the connectivity toast.
                    if (!NetworkUtils.isNetworkAvailable(fragment.requireActivity()) || fragment.getActivity() == null || !fragment.isAdded()) {
                        Toast.makeText(fragment.requireActivity(), "Please Check you wifi connectivity!!", Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        // The card title and selectedCard (2) go to the ad load, and the loading
                        // dialog is shown right after the load call is made.
                        fragment.loadRewardedAd(cardTitle, ClickCounter.selectedCard);
                        fragment.showLoadingDialog();
                        return;
                    }
                }
                Toast.makeText(fragment.requireActivity(), "Coming Soon!!!  ", Toast.LENGTH_SHORT).show();
                return;
        }
    }

    public ExitOrCoinClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
