package app.work;

import androidx.work.impl.WorkDatabase;

import androidx.work.impl.foreground.ForegroundDispatcher;
import androidx.work.impl.model.WorkSpec;

public final class ForegroundTrackingRunnable implements Runnable {

    public final ForegroundDispatcher processor;
    public final String workSpecId;
    public final WorkDatabase database;

    public ForegroundTrackingRunnable(ForegroundDispatcher processor, WorkDatabase database, String workSpecId) {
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
        synchronized (this.processor.lock) {
            processor.workSpecById.put(this.workSpecId, foregroundTracking);
            processor.trackedWorkSpecs.add(foregroundTracking);
            ForegroundDispatcher processor = this.processor;
            // Called after both additions, so it is handed the spec just added.
            processor.constraintsTracker.replace(processor.trackedWorkSpecs);
        }
    }
}
