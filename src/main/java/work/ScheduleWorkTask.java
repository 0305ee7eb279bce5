package work;

import androidx.work.impl.model.WorkSpec;

import androidx.work.Logger;
import work.b_2;

/**
 * Runnable that logs the request and then hands it to the greedy scheduler's schedule.
 */
public final class ScheduleWorkTask implements Runnable {
    public final b_2 scheduler;
    public final WorkSpec request;

    public ScheduleWorkTask(b_2 scheduler, WorkSpec workSpec) {
        this.scheduler = scheduler;
        this.request = workSpec;
    }

    @Override
    public final void run() {
        // Logging comes first, so the message appears even if scheduling throws.
        Logger.get().debug(b_2.d, String.format("Scheduling work %s", this.request.id));
        this.scheduler.a.schedule(this.request);
    }
}
