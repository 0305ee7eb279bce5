/*
 * Loads a WorkSpec by id and, if it has constraints, registers it with the ForegroundDispatcher's
 * tracking state.
 */
package app.work;

import androidx.work.impl.WorkDatabase;

import androidx.work.impl.foreground.ForegroundDispatcher;
import androidx.work.impl.model.WorkSpec;

public final class ForegroundTrackingRunnable implements Runnable {

    public final ForegroundDispatcher dispatcher;
    public final String workSpecId;
    public final WorkDatabase database;

    public ForegroundTrackingRunnable(ForegroundDispatcher dispatcher, WorkDatabase database, String workSpecId) {
        this.dispatcher = dispatcher;
        this.database = database;
        this.workSpecId = workSpecId;
    }

    @Override
    public void run() {
        WorkSpec workSpec = this.database.workSpecDao()
                .getWorkSpec(this.workSpecId);
        // An unknown id or a spec without constraints adds nothing.
        if (workSpec == null || !workSpec.hasConstraints()) return;
        // The map, the set and the tracker are changed under the dispatcher's lock. The tracker
        // receives the whole set after the add, so it includes this spec.
        synchronized (this.dispatcher.lock) {
            dispatcher.workSpecById.put(this.workSpecId, workSpec);
            dispatcher.trackedWorkSpecs.add(workSpec);
            dispatcher.constraintsTracker.replace(dispatcher.trackedWorkSpecs);
        }
    }
}
