package com.example.pranksoundsapp.activities;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.haircutprank.airhorn.fart.funny.pranksounds.R;

import app.callbacks.ExitOrCoinClickListener;
import app.callbacks.MainNavListener;
import app.callbacks.NavDestinationListener;
import app.callbacks.ViewModelActivity;
import databinding.ActivityMainBinding;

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
    }
}
