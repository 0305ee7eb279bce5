/*
 * Navigates MainActivity's NavController to the earn-coins destination with the stored NavOptions
 * and no arguments. DelayedEarnCoinsNavigation posts it to the main thread.
 */
package app.callbacks;

import com.example.pranksoundsapp.activities.MainActivity;
import com.haircutprank.airhorn.fart.funny.pranksounds.R;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;

public final class NavigateEarnCoinsTask implements Runnable {

    private final MainActivity activity;
    private final NavOptions navOption;

    public NavigateEarnCoinsTask(MainActivity activity, NavOptions navOption) {
        this.activity = activity;
        this.navOption = navOption;
    }

    @Override
    public final void run() {

        MainActivity activity = this.activity;
        NavOptions navOptions = navOption;

        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(navOptions, "$navOption");

        // navController is read when run executes, not when the task is built, so it only has to
        // be set by the time the delayed post fires. If it is unset, run throws instead of
        // navigating.
        NavController navController = activity.navController;
        if (navController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navController");
            throw null;
        }

        navController.navigate(R.id.earnCoins, null, navOptions);
    }
}
