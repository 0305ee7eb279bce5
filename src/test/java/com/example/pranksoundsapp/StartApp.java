package com.example.pranksoundsapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.haircutprank.airhorn.fart.funny.pranksounds.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Runs the app in its host, as a launcher would: starts the manifest's launcher activity, waits
 * for the splash to show Start, taps it and prints the screen and tab reached.
 * Run with: mvn -B -ntp test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity splash = open(launch);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        splash.findViewById(R.id.startButton).performClick();

        Activity screen = open(shadowOf(splash).getNextStartedActivity());
        BottomNavigationView tabs = screen.findViewById(R.id.bottomNavigation);
        System.out.println("Screen: " + screen.getClass().getSimpleName()
                + ", tab: " + tabs.getMenu().findItem(tabs.getSelectedItemId()).getTitle());
    }

    @SuppressWarnings("unchecked")
    private static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
