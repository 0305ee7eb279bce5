/*
 * Packages a delayed switch to the prank sounds destination as a Kotlin no-argument function.
 * invoke posts a kind 0 DelayedNavRunnable, carrying the activity and the nav options, to the main
 * looper.
 */
package app.callbacks;

import android.os.Handler;
import android.os.Looper;

import com.example.pranksoundsapp.activities.MainActivity;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import androidx.navigation.NavOptions;
import kotlin.Unit;

public final class DelayedPrankSoundsNavigation extends Lambda implements Function0 {
    public final MainActivity activity;
    public final NavOptions navOption;

    @Override
    public final Object invoke() {
        // The navigation itself runs 200 ms later on the main thread, so invoke returns before the
        // destination changes.
        new Handler(Looper.getMainLooper()).postDelayed(
                new DelayedNavRunnable(activity, 0, navOption),
                200L);
        return Unit.INSTANCE;
    }

    public DelayedPrankSoundsNavigation(MainActivity activity, NavOptions navOption) {
        super(0);
        this.activity = activity;
        this.navOption = navOption;
    }
}
