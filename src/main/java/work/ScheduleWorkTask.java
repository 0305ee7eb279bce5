package work;

import c2.p_2;

import t1.k_2;
import work.b_2;

/**
 * Runnable that logs the request and then hands it to the scheduler's a.e.
 */
public final class ScheduleWorkTask implements Runnable {
    public final b_2 scheduler;
    public final p_2 request;

    public ScheduleWorkTask(b_2 scheduler, p_2 workSpec) {
        this.scheduler = scheduler;
        this.request = workSpec;
    }

    @Override
    public final void run() {
        // Logging comes first, so the message appears even if scheduling throws.
        k_2.c().a(b_2.d, String.format("Scheduling work %s", this.request.a));
        this.scheduler.a.e(this.request);
    }
}
