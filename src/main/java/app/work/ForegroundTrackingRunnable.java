package app.work;

import androidx.work.impl.WorkDatabase;

import androidx.work.impl.model.WorkSpec;

public final class ForegroundTrackingRunnable implements Runnable {

    public final androidx.work.impl.foreground.a_2 processor;
    public final String workSpecId;
    public final WorkDatabase database;

    public ForegroundTrackingRunnable(androidx.work.impl.foreground.a_2 processor, WorkDatabase database, String workSpecId) {
        this.processor = processor;
        this.database = database;
        this.workSpecId = workSpecId;
    }

    @Override
    public void run() {
        // The lookup runs before the lock is taken, so database access stays outside it.
        WorkSpec foregroundTracking = this.database.workSpecDao()
                .getWorkSpec(this.workSpecId);
        // Nothing is recorded when the id has no spec or the spec does not need tracking.
        if (foregroundTracking == null || !foregroundTracking.hasConstraints()) return;
        synchronized (this.processor.t) {
            processor.w.put(this.workSpecId, foregroundTracking);
            processor.x.add(foregroundTracking);
            androidx.work.impl.foreground.a_2 processor = this.processor;
            // Called after both additions, so it is handed the spec just added.
            processor.y.replace(processor.x);
        }
    }
}
