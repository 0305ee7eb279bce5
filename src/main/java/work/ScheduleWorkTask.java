package work;

import androidx.work.impl.model.WorkSpec;

import androidx.work.Logger;

/**
 * Runnable that logs the request and then hands it to the greedy scheduler's schedule.
 */
public final class ScheduleWorkTask implements Runnable {
    public final DelayedWorkTracker scheduler;
    public final WorkSpec request;

    public ScheduleWorkTask(DelayedWorkTracker scheduler, WorkSpec workSpec) {
        this.scheduler = scheduler;
        this.request = workSpec;
    }

    @Override
    public final void run() {
        // Logging comes first, so the message appears even if scheduling throws.
        Logger.get().debug(DelayedWorkTracker.TAG, String.format("Scheduling work %s", this.request.id));
        this.scheduler.greedyScheduler.schedule(this.request);
    }
}
