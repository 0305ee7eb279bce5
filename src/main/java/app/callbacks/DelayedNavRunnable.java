package app.callbacks;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;

import com.example.pranksoundsapp.activities.MainActivity;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.haircutprank.airhorn.fart.funny.pranksounds.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Callable;

/**
 * With kind 0, first is a MainActivity and second is its nav options, and the run navigates to
 * prankSounds. Otherwise first is a Callable and second a task source, and the result of call()
 * is delivered.
 */
public final class DelayedNavRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public DelayedNavRunnable(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch(this.kind) {
            case 0:
                MainActivity mainActivity = (MainActivity) this.first;
                NavOptions navOption = (NavOptions) this.second;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Intrinsics.checkNotNullParameter(navOption, "$navOption");
                NavController navController = mainActivity.navController;
                if(navController != null) {
                    navController.navigate(R.id.prankSounds, null, navOption);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("navController");
                throw null;
            default:
                Callable callable = (Callable) this.first;
                TaskCompletionSource completionSource = (TaskCompletionSource) this.second;
                callable.getClass();
                try {
                    // An Exception from call() goes to setException and does not escape run; an Error
                    // still propagates.
                    completionSource.setResult(callable.call());
                    return;
                } catch(Exception e) {
                    completionSource.setException(e);
                    return;
                }
        }
    }
}
