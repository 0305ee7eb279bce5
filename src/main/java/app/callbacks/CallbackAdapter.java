package app.callbacks;

import android.util.Log;

import com.example.pranksoundsapp.activities.playAudioActivty;

import convert.ItemConverter;
import databinding.ActivityPlayAudioBinding;
import model.AudioItem;
import state.ClickCounter;

import java.io.File;
import java.util.List;
import java.util.concurrent.ScheduledFuture;

import kotlin.jvm.internal.Intrinsics;

/**
 * One object serving three callback roles. The type of target depends on the method called: a
 * playAudioActivty for d, a g8.l0_2 for c, and a ScheduledFuture for g.
 */
public final class CallbackAdapter implements androidx.lifecycle.v_2, b6.a_2, b6.d_2 {
    public final Object target;

    public CallbackAdapter(Object target) {
        this.target = target;
    }

    @Override
    public final void d(Object obj) {
        playAudioActivty activity = (playAudioActivty) target;
        List items = (List) obj;
        int defaultIndex = playAudioActivty.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        int counterIndex = ClickCounter.DEFAULT_INDEX;
        ClickCounter.current = ItemConverter.convert(items.get(0));
        ActivityPlayAudioBinding binding = activity.binding;
        if (binding != null) {
            binding.counterText.setText(String.valueOf(((AudioItem) items.get(0)).clicks));
            ClickCounter.lastCount = ((AudioItem) items.get(0)).clicks;
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final Object c(b6.i_2 task) {
        boolean enqueued;
        g8.l0_2 reporter = (g8.l0_2) target;
        // Throws NullPointerException if target is null, before the task is inspected.
        reporter.getClass();
        if (task.n()) {
            g8.a0_2 report = (g8.a0_2) task.j();
            d8.e_2 logger = d8.e_2.q;
            StringBuilder message = androidx.activity.f_2.a("Crashlytics report successfully enqueued to DataTransport: ");
            message.append(report.c());
            logger.d(message.toString());
            File reportFile = report.b();
            if (reportFile.delete()) {
                logger.d(androidx.activity.f_2.a("Deleted report file: ").append(reportFile.getPath()).toString());
            } else {
                StringBuilder warning = androidx.activity.f_2.a("Crashlytics could not delete report file: ");
                warning.append(reportFile.getPath());
                logger.g(warning.toString(), null);
            }
            enqueued = true;
        } else {
            Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.i());
            enqueued = false;
        }
        return Boolean.valueOf(enqueued);
    }

    @Override
    public final void g(b6.i_2 task) {
        ((ScheduledFuture) target).cancel(false);
    }
}
