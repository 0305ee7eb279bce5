/*
 * Navigates MainActivity's NavController to the settings destination with the stored NavOptions
 * and no argument bundle. DelayedSettingsNavigation posts it to the main thread after 200 ms.
 */
package app.callbacks;

import com.example.pranksoundsapp.activities.MainActivity;
import com.haircutprank.airhorn.fart.funny.pranksounds.R;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;

public final class NavigateSettingsTask implements Runnable {

    private final MainActivity activity;
    private final NavOptions navOption;

    public NavigateSettingsTask(MainActivity activity, NavOptions navOption) {
        this.activity = activity;
        this.navOption = navOption;
    }

    @Override
    public final void run() {
        MainActivity activity = this.activity;
        NavOptions navOptions = this.navOption;

        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(navOptions, "$navOption");

        // The controller is looked up at run time. If it was never set, run throws and no
        // navigation happens.
        NavController navController = activity.navController;
        if (navController != null) {
            // Passing null as the bundle means the settings destination receives no arguments,
            // only the navigation options.
            navController.navigate(R.id.settings, null, navOptions);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("navController");
            throw null;
        }
    }
}
