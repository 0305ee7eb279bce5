package com.example.pranksoundsapp.activities;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.example.pranksoundsapp.remote_config.RemoteConfig;
import com.example.pranksoundsapp.remote_config.RemoteDefaultVal;
import com.haircutprank.airhorn.fart.funny.pranksounds.R;

import ads.InterstitialAdHolder;
import app.callbacks.ExitOrCoinClickListener;
import app.callbacks.MainNavListener;
import app.callbacks.NavDestinationListener;
import app.callbacks.ViewModelActivity;
import databinding.ActivityMainBinding;
import network.NetworkUtils;

/**
 * The main screen: the Prank Sounds, Earn Coins and Settings tabs in a NavHostFragment, switched
 * by the bottom navigation, and the control that quits the app.
 */
public final class MainActivity extends ViewModelActivity {
    public ActivityMainBinding binding;
    public NavController navController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        NavHostFragment navHost = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        navController = navHost.getNavController();
        binding.bottomNavigation.setOnItemSelectedListener(new MainNavListener(this));
        navController.addOnDestinationChangedListener(new NavDestinationListener());
        binding.exitButton.setOnClickListener(new ExitOrCoinClickListener(0, this));
        loadInterstitialAd();
    }

    /** Loads the interstitial that the ad paths show, when online and the remote flag is on. */
    private void loadInterstitialAd() {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            return;
        }
        RemoteConfig config = getViewModel().getRemoteConfig(this);
        RemoteDefaultVal flag = config == null ? null : config.getBottom_nav_interstitial_ad();
        if (flag == null || flag.getValue() != 1) {
            return;
        }
        m4.a_2.b(this, getString(R.string.interstitial_ad_id), new d4.e_2(new d4.e_2.a_2()),
                new m4.InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(m4.a_2 ad) {
                        InterstitialAdHolder.interstitialAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(String message) {
                        InterstitialAdHolder.interstitialAd = null;
                    }
                });
    }
}
