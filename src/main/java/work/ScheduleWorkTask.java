package work;

import androidx.work.impl.model.WorkSpec;

import androidx.work.Logger;

/**
 * Runnable that logs the work spec and then hands it to the greedy scheduler's schedule.
 */
public final class ScheduleWorkTask implements Runnable {
    public final DelayedWorkTracker tracker;
    public final WorkSpec workSpec;

    public ScheduleWorkTask(DelayedWorkTracker tracker, WorkSpec workSpec) {
        this.tracker = tracker;
        this.workSpec = workSpec;
    }

    @Override
    public final void run() {
        // Logging comes first, so the message appears even if scheduling throws.
        Logger.get().debug(DelayedWorkTracker.TAG, String.format("Scheduling work %s", this.workSpec.id));
        this.tracker.greedyScheduler.schedule(this.workSpec);
    }
}
