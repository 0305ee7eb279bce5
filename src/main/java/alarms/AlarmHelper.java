/*
 * Schedules an exact wake-up alarm for a WorkManager work spec, firing a PendingIntent service
 * that carries CommandIntents' delay-met intent. The work spec's alarm request code is stored in
 * the SystemIdInfo table. A spec that already has one reuses it after cancelling the old alarm. A
 * new spec takes the next id from the next_alarm_manager_id preference, under a lock and database
 * transaction, and then gets its mapping stored. cancelAlarm and setAlarm build the same intent
 * with the same request code, which is what lets a cancel match an earlier set.
 */
package alarms;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

import androidx.work.impl.WorkDatabase;

import androidx.work.impl.background.systemalarm.CommandIntents;
import androidx.work.impl.model.Preference;
import androidx.work.impl.model.SystemIdInfo;
import androidx.work.impl.model.SystemIdInfoDao;

import androidx.work.impl.utils.IdGenerator;

import androidx.work.Logger;

public final class AlarmHelper {
    public static final String TAG = Logger.tagWithPrefix("Alarms");
    public static void scheduleAlarm(Context context, androidx.work.impl.WorkManagerImpl workManager, String workSpecId, long triggerAtMillis) {
        WorkDatabase workDatabase = workManager.getWorkDatabase();
        SystemIdInfoDao systemIdInfoDao = workDatabase.systemIdInfoDao();

        // A stored mapping keeps the spec on one request code, so rescheduling replaces its alarm
        // instead of adding a second one.
        SystemIdInfo info=systemIdInfoDao.getSystemIdInfo(workSpecId);
        if (info!=null){
            cancelAlarm(info.systemId,context,workSpecId);
            setAlarm(context,workSpecId,info.systemId,triggerAtMillis);
            return;
        }
        int firstAvailableNewId = 0;
        // The class lock and the transaction make the read and the increment one step, so two
        // callers holding the same lock cannot receive the same id.
        synchronized (IdGenerator.class){

            workDatabase.beginTransaction();
            try {


            androidx.work.impl.model.PreferenceDao preferenceDao = workDatabase.preferenceDao();
            Long storedId = preferenceDao.getLongValue("next_alarm_manager_id");
            // When nothing is stored yet, allocation starts at 0.
            firstAvailableNewId = storedId!=null?storedId.intValue():0;
            final int maxId = Integer.MAX_VALUE;
            // The stored value is the id handed out next; this call uses the current one
            int nextId;
            // The counter wraps at Integer.MAX_VALUE. Stored 41 gives this alarm 41 and stores 42.
            // Stored Integer.MAX_VALUE gives Integer.MAX_VALUE and stores 0.
            if(firstAvailableNewId==maxId){
                nextId=0;
            }else
            {
                nextId=firstAvailableNewId+1;
            }
            preferenceDao.insertPreference(new Preference("next_alarm_manager_id", nextId));

                workDatabase.setTransactionSuccessful();
            } finally {
                workDatabase.endTransaction();
            }
        }

        // The mapping is written after the lock is released, outside the transaction.
        systemIdInfoDao.insertSystemIdInfo(new SystemIdInfo(workSpecId,firstAvailableNewId));

        setAlarm(context,workSpecId,firstAvailableNewId,triggerAtMillis);
    }

    public static void cancelAlarm(int alarmManagerId,Context context,String workSpecId){
        AlarmManager alarmManager =  (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);;
        // FLAG_NO_CREATE makes getService return null when no matching PendingIntent exists, and
        // the cancel is then skipped. FLAG_IMMUTABLE is added only on API 23 and later.
        PendingIntent alarm = PendingIntent.getService(
                context,
                alarmManagerId,
                CommandIntents.createDelayMetIntent(context, workSpecId),
                Build.VERSION.SDK_INT>=Build.VERSION_CODES.M?PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE:PendingIntent.FLAG_NO_CREATE);
        if (alarm != null &&   alarmManager != null) {
            Logger.get()
                    .debug(TAG, String.format("Cancelling existing alarm with (workSpecId, systemId) (%s, %s)", workSpecId, alarmManagerId));
            alarmManager.cancel(alarm);
        }
    }

    public static void setAlarm(Context context, String workSpecId, int alarmManagerId, long triggerAtMillis) {
        AlarmManager  alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        // FLAG_UPDATE_CURRENT reuses a matching PendingIntent and replaces its extras.
        int pendingIntentFlags =Build.VERSION.SDK_INT>=Build.VERSION_CODES.M? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE:PendingIntent.FLAG_UPDATE_CURRENT;
        PendingIntent alarm = PendingIntent.getService(
                context,
                alarmManagerId,
                CommandIntents.createDelayMetIntent(context, workSpecId),
                pendingIntentFlags);
        if (alarmManager != null) {
            // RTC_WAKEUP takes triggerAtMillis as wall-clock milliseconds and wakes the device to
            // fire.
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, triggerAtMillis, alarm);

        }
    }
}
