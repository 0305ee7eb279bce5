package app.callbacks;

import com.example.pranksoundsapp.activities.MainActivity;
import com.haircutprank.airhorn.fart.funny.pranksounds.R;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;

/**
 * Runnable that opens the settings destination with the given NavOptions.
 * DelayedSettingsNavigation posts it after 200 ms.
 */
public final class NavigateSettingsTask implements Runnable {

    private final MainActivity activity;
    private final NavOptions navOption;

    public NavigateSettingsTask(MainActivity activity, NavOptions navOption) {
        this.activity = activity;
        this.navOption = navOption;
    }

    @Override
    public final void run() {
        MainActivity a = this.activity;
        NavOptions nav = this.navOption;

        Intrinsics.checkNotNullParameter(a, "this$0");
        Intrinsics.checkNotNullParameter(nav, "$navOption");

        // Throws instead of skipping navigation when navController is not set.
        NavController navigator = a.navController;
        if (navigator != null) {
            navigator.navigate(R.id.settings, null, nav);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("navController");
            throw null;
        }
    }
}