/*
 * Checks that ForegroundTrackingRunnable, run for one work spec id, looks the spec up in the
 * WorkManager database and has the ForegroundDispatcher track it only when the spec has
 * constraints. The test builds a WorkManagerImpl whose executors run on the calling thread and
 * stores one spec that needs charging and one plain spec. It runs the runnable for each, then
 * checks the dispatcher's tracked set and its map by id, and the ids the constraints tracker
 * passed to its callback.
 */
package app.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.work.Configuration;
import androidx.work.Constraints;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.constraints.WorkConstraintsCallback;
import androidx.work.impl.constraints.WorkConstraintsTracker;
import androidx.work.impl.foreground.ForegroundDispatcher;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.SynchronousExecutor;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ForegroundTrackingRunnableTest {
    @Test
    public void tracksAWorkSpecWithConstraintsOnly() {
        Context context = RuntimeEnvironment.getApplication();
        // Synchronous executors finish each queued task inside the call that queued it, so the
        // assertions can follow run() directly.
        Configuration configuration = new Configuration.Builder()
                .setExecutor(new SynchronousExecutor()).setTaskExecutor(new SynchronousExecutor()).build();
        WorkManagerImpl workManager = new WorkManagerImpl(context, configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true);
        WorkDatabase database = workManager.getWorkDatabase();
        WorkSpec charging = new WorkSpec("spec-charging", "app.SomeWorker");
        charging.constraints = new Constraints.Builder().setRequiresCharging(true).build();
        database.workSpecDao().insertWorkSpec(charging);
        database.workSpecDao().insertWorkSpec(new WorkSpec("spec-plain", "app.SomeWorker"));
        // Both callbacks add to the same list, so it records each id the tracker reported, whether
        // its constraints were met or not.
        List<String> told = new ArrayList<>();
        WorkConstraintsTracker tracker = new WorkConstraintsTracker(context, workManager.getWorkTaskExecutor(),
                new WorkConstraintsCallback() {
                    @Override
                    public void onAllConstraintsMet(List<String> ids) {
                        told.addAll(ids);
                    }

                    @Override
                    public void onAllConstraintsNotMet(List<String> ids) {
                        told.addAll(ids);
                    }
                });
        ForegroundDispatcher dispatcher = new ForegroundDispatcher(tracker);

        new ForegroundTrackingRunnable(dispatcher, database, "spec-plain").run();
        new ForegroundTrackingRunnable(dispatcher, database, "spec-charging").run();

        // Only the charging spec is tracked, and the tracked entry is the very object the
        // dispatcher stored under that spec's id.
        assertEquals(1, dispatcher.trackedWorkSpecs.size());
        assertSame(dispatcher.workSpecById.get("spec-charging"), dispatcher.trackedWorkSpecs.iterator().next());
        assertTrue(dispatcher.trackedWorkSpecs.iterator().next().hasConstraints());
        assertEquals(List.of("spec-charging"), told);
    }
}
