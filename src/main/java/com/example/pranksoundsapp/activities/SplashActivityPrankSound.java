package com.example.pranksoundsapp.activities;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import app.callbacks.StartOrDismissListener;
import app.callbacks.SplashRevealTask;
import databinding.ActivitySplashBinding;

/**
 * The launcher: a loading layout that gives way to the start button after a short delay; the
 * start button opens MainActivity.
 */
public final class SplashActivityPrankSound extends AppCompatActivity {

    private ActivitySplashBinding binding;

    public final ActivitySplashBinding getBinding() {
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.startButton.setOnClickListener(new StartOrDismissListener(0, this));
        new Handler(Looper.getMainLooper()).postDelayed(new SplashRevealTask(this), 3000L);
    }
}
