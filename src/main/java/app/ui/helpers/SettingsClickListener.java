/*
 * Handles a click in the settings fragment by opening favoritesActivity, either directly or
 * through an interstitial-ad step. The ad step is taken only when the network is up, the remote
 * flag is 1, and the static ClickCounter.clickCount, which each such click raises by one, becomes
 * even. That step hands a SettingsFavoritesAction to a delayed DelayedAdAction behind a loading
 * dialog. When no ad is held or the network has since dropped, it invokes the action at once
 * instead.
 */
package app.ui.helpers;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.example.pranksoundsapp.activities.favoritesActivity;
import com.example.pranksoundsapp.fragments.settings;
import com.example.pranksoundsapp.remote_config.RemoteConfig;
import com.example.pranksoundsapp.remote_config.RemoteDefaultVal;

import ads.InterstitialAdHolder;
import counters.ClickCounter;
import dialogs.DelayedAdAction;
import dialogs.LoadingDialog;
import kotlin.jvm.internal.Intrinsics;
import network.NetworkUtils;
import viewmodel.CoinStoreViewModel;

public final class SettingsClickListener implements View.OnClickListener {
    public final settings settings;

    public SettingsClickListener(settings settings) {
        this.settings = settings;
    }

    @Override
    public final void onClick(View view) {
        settings fragment = this.settings;
        // Fails fast if the held fragment reference is null, before any network or config work.
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        Intent intentToLaunch;

        // The ad path needs the network and bottom_nav_interstitial_ad equal to exactly
        // 1; a null config or flag falls through to a direct launch.
        if (NetworkUtils.isNetworkAvailable(fragment.requireActivity())) {
            RemoteConfig config = ((CoinStoreViewModel) fragment.viewModel.getValue()).getRemoteConfig(fragment.requireActivity());
            boolean isAdOn = false;
            if (config != null) {
                RemoteDefaultVal bottomNavInterstitial = config.getBottom_nav_interstitial_ad();
                if (bottomNavInterstitial != null && bottomNavInterstitial.getValue() == 1) {
                    isAdOn = true;
                }
            }

            // Clicks made offline or with the flag off never advance the counter. Starting from a
            // count of 0, the first flagged click makes it 1 and falls through to the direct
            // launch; the second makes it 2 and takes the ad step.
            if (isAdOn) {
                ClickCounter.clickCount++;
                Log.e("tag", "onItemClickedout: " + ClickCounter.clickCount);
                // Every second click goes through the interstitial ad flow
                if (ClickCounter.clickCount % 2 == 0) {
                    FragmentActivity activity = fragment.requireActivity();
                    SettingsFavoritesAction action = new SettingsFavoritesAction(fragment);
                    if (InterstitialAdHolder.interstitialAd != null) {
                        if (NetworkUtils.isNetworkAvailable(activity)) {
                            LoadingDialog dialog = new LoadingDialog(activity);
                            dialog.show();
                            // The action is not run here; it is posted to the main looper after
                            // 2000 ms, wrapped with the activity and the dialog that is now
                            // showing.
                            new Handler(Looper.getMainLooper()).postDelayed(
                                    new DelayedAdAction(activity, action, dialog),
                                    2000L
                            );
                        } else {
                            action.invoke();
                        }
                    } else {
                        action.invoke();
                    }
                    // Returning here keeps the direct launch below from starting favoritesActivity
                    // a second time.
                    return;
                }
            }
        }

        intentToLaunch = new Intent(fragment.requireActivity(), favoritesActivity.class);
        fragment.startActivity(intentToLaunch);
    }
}
