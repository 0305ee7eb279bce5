/*
 * Gathers three unrelated callbacks into one class, and each callback method casts the shared
 * target field to the type it needs. onChanged copies the coin count of the first list item into
 * static ClickCounter fields and onto the play screen's coin label. then logs whether a
 * Crashlytics report task succeeded, deletes the report file only on success, and returns that
 * outcome. onComplete cancels a scheduled future once a task finishes. A target of the wrong type
 * for the method called ends in a ClassCastException.
 */
package app.callbacks;

import android.util.Log;

import androidx.lifecycle.Observer;

import com.example.pranksoundsapp.activities.playAudioActivty;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;

import mappers.CoinMapper;
import databinding.ActivityPlayAudioBinding;
import entity.AudioItem;
import counters.ClickCounter;

import java.io.File;
import java.util.List;
import java.util.concurrent.ScheduledFuture;

import kotlin.jvm.internal.Intrinsics;

/**
 * One object serving three callback roles. The type of target depends on the method called: a
 * playAudioActivty for onChanged, a SessionReportingCoordinator for then, and a ScheduledFuture
 * for onComplete.
 */
public final class CallbackAdapter implements Observer, Continuation, OnCompleteListener {
    /**
     * Typed as Object so that one field can hold any of the three targets; each method casts it on
     * entry.
     */
    public final Object target;

    public CallbackAdapter(Object target) {
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        playAudioActivty activity = (playAudioActivty) target;
        List items = (List) value;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Only element 0 is read, so an empty list throws IndexOutOfBoundsException. currentCoins
        // is set before the binding check, so it changes even when the method then throws for a
        // null binding.
        ClickCounter.currentCoins = CoinMapper.toModel((AudioItem) items.get(0));
        ActivityPlayAudioBinding binding = activity.binding;
        if (binding != null) {
            // The label and ClickCounter.coins both take the coins field of the same first item.
            binding.noOfCoins.setText(String.valueOf(((AudioItem) items.get(0)).coins));
            ClickCounter.coins = ((AudioItem) items.get(0)).coins;
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final Object then(Task task) {
        boolean enqueued;
        SessionReportingCoordinator reporter = (SessionReportingCoordinator) target;
        // Its only effect is a NullPointerException when target is null.
        reporter.getClass();
        if (task.isSuccessful()) {
            CrashlyticsReportWithSessionId report = (CrashlyticsReportWithSessionId) task.getResult();
            Logger logger = Logger.getLogger();
            StringBuilder message = new StringBuilder("Crashlytics report successfully enqueued to DataTransport: ");
            message.append(report.getSessionId());
            logger.d(message.toString());
            File reportFile = report.getReportFile();
            // The file is deleted only after a successful task; a failed delete is logged as a
            // warning, but the result stays true.
            if (reportFile.delete()) {
                logger.d(new StringBuilder("Deleted report file: ").append(reportFile.getPath()).toString());
            } else {
                StringBuilder warning = new StringBuilder("Crashlytics could not delete report file: ");
                warning.append(reportFile.getPath());
                logger.w(warning.toString(), null);
            }
            enqueued = true;
        } else {
            Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
            enqueued = false;
        }
        // Autoboxed to Boolean as the continuation's result.
        return enqueued;
    }

    /**
     * Passing false lets a run that is already in progress finish instead of interrupting it; the
     * task's own outcome is not looked at.
     */
    @Override
    public final void onComplete(Task task) {
        ((ScheduledFuture) target).cancel(false);
    }
}
