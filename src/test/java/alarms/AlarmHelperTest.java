/*
 * Robolectric tests for AlarmHelper against a real WorkManager database, with the shadow
 * AlarmManager recording each alarm it is given. The first test schedules the same work spec
 * twice. It checks the stored system id, the id counter, the alarm's type, time and delay-met
 * intent, and that cancelAlarm removes the alarm. The second test checks that the id counter wraps
 * at Integer.MAX_VALUE.
 */
package alarms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;

import androidx.work.Configuration;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.background.systemalarm.SystemAlarmService;
import androidx.work.impl.model.Preference;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.SynchronousExecutor;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
public class AlarmHelperTest {
    private Context context;
    private WorkManagerImpl workManager;
    private WorkDatabase database;
    private ShadowAlarmManager alarms;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // Both executors are synchronous, so work and database writes finish inside each call and
        // the assertions see their results at once.
        Configuration configuration = new Configuration.Builder()
                .setExecutor(new SynchronousExecutor()).setTaskExecutor(new SynchronousExecutor()).build();
        workManager = new WorkManagerImpl(context, configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true);
        database = workManager.getWorkDatabase();
        alarms = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
    }

    /**
     * Stores a WorkSpec under the given id and returns that id, so the test can schedule an alarm
     * for a spec that exists in the database.
     */
    private String insertSpec(String id) {
        database.workSpecDao().insertWorkSpec(new WorkSpec(id, "app.SomeWorker"));
        return id;
    }

    @Test
    public void setsResetsAndCancelsADelayMetAlarm() {
        String id = insertSpec("spec-a");
        AlarmHelper.scheduleAlarm(context, workManager, id, 5_000L);
        // Scheduling the same id again must reuse its system id: the expected values are id 0, a
        // counter of 1 rather than 2, and a single alarm at the later time of 9000.
        AlarmHelper.scheduleAlarm(context, workManager, id, 9_000L);

        assertEquals(0, database.systemIdInfoDao().getSystemIdInfo(id).systemId);
        assertEquals(Long.valueOf(1), database.preferenceDao().getLongValue("next_alarm_manager_id"));
        assertEquals(1, alarms.getScheduledAlarms().size());
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getScheduledAlarms().get(0);
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type);
        assertEquals(9_000L, alarm.triggerAtTime);
        Intent intent = shadowOf(alarm.operation).getSavedIntent();
        assertEquals("ACTION_DELAY_MET", intent.getAction());
        assertEquals(id, intent.getStringExtra("KEY_WORKSPEC_ID"));
        assertEquals(SystemAlarmService.class.getName(), intent.getComponent().getClassName());

        // Cancelling with the same system id of 0 and the same spec id leaves no alarm scheduled.
        AlarmHelper.cancelAlarm(0, context, id);
        assertTrue(alarms.getScheduledAlarms().isEmpty());
    }

    @Test
    public void idCounterWrapsAfterMaxValue() {
        // The counter starts at Integer.MAX_VALUE: the spec receives MAX_VALUE, and the stored
        // next id becomes 0 instead of overflowing to a negative number.
        database.preferenceDao().insertPreference(new Preference("next_alarm_manager_id", Integer.MAX_VALUE));
        String id = insertSpec("spec-b");
        AlarmHelper.scheduleAlarm(context, workManager, id, 5_000L);

        assertEquals(Integer.MAX_VALUE, database.systemIdInfoDao().getSystemIdInfo(id).systemId);
        assertEquals(Long.valueOf(0), database.preferenceDao().getLongValue("next_alarm_manager_id"));
    }
}
