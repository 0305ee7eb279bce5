/*
 * Runs a ScheduleWorkTask for a one-time work spec through a DelayedWorkTracker that wraps a
 * GreedyScheduler, on a WorkManagerImpl whose executors run tasks on the calling thread. The test
 * expects the tracker to log that it is scheduling the spec, and the worker to reach SUCCEEDED in
 * the database.
 */
package work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.Configuration;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.Worker;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.background.greedy.GreedyScheduler;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.SynchronousExecutor;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ScheduleWorkTaskTest {
    /**
     * WorkManager creates workers by reflection, so the class must be public and static and keep
     * this two-argument constructor.
     */
    public static class DoneWorker extends Worker {
        public DoneWorker(@NonNull Context context, @NonNull WorkerParameters params) {
            super(context, params);
        }

        @NonNull
        @Override
        public Result doWork() {
            return Result.success();
        }
    }

    @Test
    public void logsAndHandsTheWorkSpecToTheGreedyScheduler() {
        Context context = RuntimeEnvironment.getApplication();
        // The debug level lets the scheduling message reach the log, and the synchronous executors
        // run the work before run() returns to the test.
        Configuration configuration = new Configuration.Builder().setMinimumLoggingLevel(Log.DEBUG)
                .setExecutor(new SynchronousExecutor()).setTaskExecutor(new SynchronousExecutor()).build();
        WorkManagerImpl workManager = new WorkManagerImpl(context, configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true);
        WorkSpec spec = new OneTimeWorkRequest.Builder(DoneWorker.class).build().getWorkSpec();
        // The spec has to be in the database before it is scheduled, since the worker's final
        // state is read back from there.
        workManager.getWorkDatabase().workSpecDao().insertWorkSpec(spec);
        GreedyScheduler scheduler = new GreedyScheduler(context, configuration, workManager.getWorkTaskExecutor(), workManager);

        new ScheduleWorkTask(new DelayedWorkTracker(scheduler), spec).run();
        // Drains whatever was posted to the main looper before the log and the state are checked.
        ShadowLooper.idleMainLooper();

        assertTrue(ShadowLog.getLogsForTag(DelayedWorkTracker.TAG).stream().anyMatch(l -> l.msg.equals("Scheduling work " + spec.id)));
        assertEquals(WorkInfo.State.SUCCEEDED, workManager.getWorkDatabase().workSpecDao().getState(spec.id));
    }
}
