package app.callbacks;

import android.os.Handler;
import android.os.Looper;

import com.example.pranksoundsapp.activities.MainActivity;

public final class DelayedPrankSoundsNavigation extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final MainActivity activity;
    public final androidx.navigation.NavOptions navOption;

    @Override
    public final Object invoke() {
        // Posts the prankSounds navigation to the main looper after 200 ms instead of navigating
        // inside the caller; returns Unit.
        new Handler(Looper.getMainLooper()).postDelayed(
                new DelayedNavRunnable(activity, 0, navOption),
                200L);
        return kotlin.Unit.INSTANCE;
    }

    public DelayedPrankSoundsNavigation(MainActivity activity, androidx.navigation.NavOptions navOption) {
        super(0);
        this.activity = activity;
        this.navOption = navOption;
    }
}
