/*
 * Defers navigation to the earn-coins destination. Calling invoke posts a NavigateEarnCoinsTask,
 * which carries the MainActivity and NavOptions captured at construction, to the main thread 200
 * ms later, and then returns Unit right away.
 */
package app.callbacks;

import android.os.Handler;
import android.os.Looper;

import com.example.pranksoundsapp.activities.MainActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.navigation.NavOptions;
import kotlin.Unit;

public final class DelayedEarnCoinsNavigation extends Lambda implements Function0 {

    private final MainActivity activity;
    private final NavOptions navOption;

    public DelayedEarnCoinsNavigation(MainActivity activity, NavOptions navOption) {
        super(0);
        this.activity = activity;
        this.navOption = navOption;
    }

    @Override
    public final Object invoke() {

        Handler handler = new Handler(Looper.getMainLooper());

        // The delayed task always runs on the main looper, whatever thread calls invoke. Each call
        // posts its own separate task.
        handler.postDelayed(new NavigateEarnCoinsTask(activity, navOption), 200L);

        return Unit.INSTANCE;
    }
}
