package androidx.work.impl.background.systemalarm;

import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for WorkManager's package-private delay-met intent helper: createDelayMetIntent builds
 * the intent that tells SystemAlarmService that a work spec's delay is met.
 */
public final class CommandIntents {
    private CommandIntents() {
    }

    public static Intent createDelayMetIntent(Context context, String workSpecId) {
        Intent intent = new Intent(context, SystemAlarmService.class);
        intent.setAction("ACTION_DELAY_MET");
        intent.putExtra("KEY_WORKSPEC_ID", workSpecId);
        return intent;
    }
}
