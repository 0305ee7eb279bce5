/*
 * Moves a SplashActivityPrankSound from its loading state to its ready state by showing
 * startButton and hiding loadingLayout when this Runnable runs.
 */
package app.callbacks;

import android.view.View;

import com.example.pranksoundsapp.activities.SplashActivityPrankSound;

import kotlin.jvm.internal.Intrinsics;

public final class SplashRevealTask implements Runnable {
    public final SplashActivityPrankSound activity;

    public SplashRevealTask(SplashActivityPrankSound activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        SplashActivityPrankSound activity = this.activity;
        // Throws NullPointerException if the task was built with a null activity.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.getBinding().startButton.setVisibility(View.VISIBLE);
        activity.getBinding().loadingLayout.setVisibility(View.GONE);
    }
}
