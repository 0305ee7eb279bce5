package app.callbacks;

import android.os.Handler;
import android.os.Looper;

import com.example.pranksoundsapp.activities.MainActivity;

public final class DelayedNavAction extends ca.Lambda implements ba.Function0 {
    public final MainActivity activity;
    public final d1.w_2 navOption;

    @Override
    public final Object invoke() {
        // Posts the prankSounds navigation to the main looper after 200 ms instead of navigating
        // inside the caller; returns Unit.
        new Handler(Looper.getMainLooper()).postDelayed(
                new DelayedNavRunnable(activity, 0, navOption),
                200L);
        return t9.Unit.a;
    }

    public DelayedNavAction(MainActivity mainActivity, d1.w_2 navOption) {
        super(0);
        this.activity = mainActivity;
        this.navOption = navOption;
    }
}
