package app.callbacks;

import android.database.Cursor;

import androidx.lifecycle.Observer;

import com.example.pranksoundsapp.activities.playAudioActivty;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.TopicsSubscriber;

import kotlin.jvm.internal.Intrinsics;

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
    public final Object apply(Object value) {
        SQLiteEventStore eventStore = (SQLiteEventStore) this.target;
        Cursor cursor = (Cursor) value;
        eventStore.getClass();
        // Reads from the cursor's current position to the end; an empty cursor records nothing.
        while (cursor.moveToNext()) {
            int count = cursor.getInt(0);
            String transportName = cursor.getString(1);
            eventStore.recordLogEventDropped(count, LogEventDropped.Reason.MESSAGE_TOO_OLD, transportName);
        }
        return null;
    }

    /**
     * LiveData observer for the audio screen that copies each emitted Boolean into isPlaying. A
     * null value fails the not-null check.
     */
    @Override
    public final void onChanged(Object value) {

        playAudioActivty activity = (playAudioActivty) this.target;
        Boolean playing = (Boolean) value;

        Intrinsics.checkNotNullParameter(activity, "this$0");

        Intrinsics.checkNotNullExpressionValue(playing, "it");
        activity.isPlaying = playing;
    }

    /**
     * Success listener for FirebaseMessaging. A sync starts immediately only if auto-init is
     * enabled, a topic operation is pending and no sync is already scheduled or running.
     */
    @Override
    public final void onSuccess(Object value) {
        FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.target;
        TopicsSubscriber subscriber = (TopicsSubscriber) value;

        FirebaseMessaging.AutoInit autoInit = firebaseMessaging.autoInit;

        boolean isEnabled;
        synchronized (autoInit) {
            autoInit.initialize();
            // A stored auto-init preference takes priority; without one, the app's data-collection
            // default decides.
            Boolean savedPref = autoInit.autoInitEnabled;
            isEnabled = savedPref != null
                    ? savedPref
                    : firebaseMessaging.firebaseApp.isDataCollectionDefaultEnabled();
        }

        if (isEnabled) {
            boolean hasPendingOperation = subscriber.store.getNextTopicOperation() != null;

            if (hasPendingOperation) {
                boolean syncScheduledOrRunning;
                synchronized (subscriber) {
                    syncScheduledOrRunning = subscriber.syncScheduledOrRunning;
                }

                if (!syncScheduledOrRunning) {
                    subscriber.syncWithDelaySecondsInternal(0L);
                }
            }
        }
    }
}