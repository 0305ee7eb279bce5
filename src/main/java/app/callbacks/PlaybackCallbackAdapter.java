package app.callbacks;

import android.database.Cursor;

import androidx.lifecycle.Observer;

import com.example.pranksoundsapp.activities.playAudioActivty;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.Store;
import com.google.firebase.messaging.TopicsSubscriber;

/**
 * Shared callback: the target decides whether it acts as a LiveData observer,
 * a cursor function or a task success listener.
 */
public final class PlaybackCallbackAdapter implements Observer, SQLiteEventStore.Function, OnSuccessListener {
    private final Object target;

    public PlaybackCallbackAdapter(Object target) {
        this.target = target;
    }

    /**
     * Cursor function for an SQLiteEventStore target. Each row holds the count of too-old events
     * (column 0) and a transport name (column 1); that many events are recorded as dropped for
     * that log source with reason MESSAGE_TOO_OLD. It always returns null.
     */
    @Override
    public final Object apply(Object obj) {
        SQLiteEventStore database = (SQLiteEventStore) this.target;
        Cursor cursor = (Cursor) obj;
        Encoding TAG = SQLiteEventStore.PROTOBUF_ENCODING;
        database.getClass();
        // Reads from the cursor's current position to the end; an empty cursor records nothing.
        while (cursor.moveToNext()) {
            int rowId = cursor.getInt(0);
            String jsonPayload = cursor.getString(1);
            database.recordLogEventDropped(rowId, LogEventDropped.Reason.MESSAGE_TOO_OLD, jsonPayload);
        }
        return null;
    }

    /**
     * LiveData observer for the audio screen that copies each emitted Boolean into isPlaying. A
     * null value fails the not-null check.
     */
    @Override
    public final void onChanged(Object obj) {

        playAudioActivty activity = (playAudioActivty) this.target;
        Boolean isChecked = (Boolean) obj;
        int n = playAudioActivty.INIT_MARKER;

        Intrinsics.checkNotNullParameter(activity, "this$0");

        Intrinsics.checkNotNullExpressionValue(isChecked, "it");
        activity.isPlaying = isChecked;
    }

    /**
     * Success listener for FirebaseMessaging. A sync starts immediately only if auto-init is
     * enabled, a topic operation is pending and no sync is already scheduled or running.
     */
    @Override
    public final void onSuccess(Object obj) {
        FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.target;
        TopicsSubscriber jobHandle = (TopicsSubscriber) obj;

        Store TAG = FirebaseMessaging.store;
        FirebaseMessaging.AutoInit messagingService = firebaseMessaging.autoInit;

        boolean isEnabled;
        synchronized (messagingService) {
            messagingService.initialize();
            // A stored auto-init preference takes priority; without one, the app's data-collection
            // default decides.
            Boolean savedPref = messagingService.autoInitEnabled;
            isEnabled = savedPref != null
                    ? savedPref
                    : firebaseMessaging.firebaseApp.isDataCollectionDefaultEnabled();
        }

        if (isEnabled) {
            boolean hasCause = jobHandle.store.getNextTopicOperation() != null;

            if (hasCause) {
                boolean isCancelled;
                synchronized (jobHandle) {
                    isCancelled = jobHandle.syncScheduledOrRunning;
                }

                if (!isCancelled) {
                    jobHandle.syncWithDelaySecondsInternal(0L);
                }
            }
        }
    }
}