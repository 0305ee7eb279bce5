/*
 * Drives classes named after the app's screens in the roles that Play Services Tasks, Crashlytics,
 * DataTransport, Firebase Messaging and Material text fields give them. Each test builds the
 * library object and wraps it in the listener class. It then calls the listener the way the
 * library would, as a task continuation, completion or success listener, cursor or database
 * function, provider handler, or click listener, and checks the state left behind. Task-based
 * tests use Runnable::run as the executor, so callbacks run inline before the assertions.
 */
package app.callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.view.ContextThemeWrapper;
import android.widget.EditText;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.TopicsStore;
import com.google.firebase.messaging.TopicsSubscriber;
import com.haircutprank.airhorn.fart.funny.pranksounds.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import app.ui.helpers.EarnCoinsObserver;
import app.ui.helpers.LiveDataObserverAdapter;
import app.ui.helpers.TypedClickListener;
import receivers.BundleHolder;

import textfield.ClearTextEndIconDelegate;
import textfield.PasswordToggleEndIconDelegate;

/** The library roles that share classes with the screens' listeners, called as their libraries call them. */
@RunWith(RobolectricTestRunner.class)
public class LibraryRolesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Because the inline executor runs the continuation as soon as the task is already complete,
     * getResult can return its value at once. If the continuation threw, getResult throws.
     */
    @SuppressWarnings("unchecked")
    private static Object continued(Task task, Object continuation) {
        return task.continueWith(Runnable::run, (com.google.android.gms.tasks.Continuation) continuation).getResult();
    }

    /**
     * TextInputLayout needs a Material theme, hence the wrapper around AppTheme. The EditText is
     * added to the layout so that getEditText and the end-icon delegates can find it.
     */
    private TextInputLayout field(String text) {
        TextInputLayout layout = new TextInputLayout(new ContextThemeWrapper(context, R.style.AppTheme));
        EditText edit = new EditText(layout.getContext());
        layout.addView(edit);
        edit.setText(text);
        return layout;
    }

    @Test
    public void sentCrashReportIsDeletedAndFailedSendIsLogged() throws IOException {
        CallbackAdapter adapter = new CallbackAdapter(new SessionReportingCoordinator());
        File report = File.createTempFile("report", ".json");
        // A successful send yields true, and the report file is deleted afterwards.
        assertEquals(true, continued(Tasks.forResult(new CrashlyticsReportWithSessionId("s1", report)), adapter));
        assertFalse(report.exists());

        // The file is already gone, so this send still yields true but its delete fails, which is
        // logged instead of thrown.
        assertEquals(true, continued(Tasks.forResult(new CrashlyticsReportWithSessionId("s2", report)), adapter));
        // A failed task yields false and logs the enqueue message instead of propagating the
        // IOException.
        assertEquals(false, continued(Tasks.forException(new IOException("offline")), adapter));
        List<String> logged = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FirebaseCrashlytics")) logged.add(item.msg);
        assertTrue(logged.contains("Crashlytics could not delete report file: " + report.getPath()));
        assertTrue(logged.contains("Crashlytics report could not be enqueued to DataTransport"));
    }

    @Test
    public void completedTaskCancelsTheHeldFuture() {
        ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
        // The future is due in an hour, so it is still pending when the completed task's listener
        // cancels it.
        ScheduledFuture<?> timeout = executor.schedule(() -> { }, 1, TimeUnit.HOURS);
        Tasks.forResult("done").addOnCompleteListener(Runnable::run, new CallbackAdapter(timeout));
        assertTrue(timeout.isCancelled());
        executor.shutdownNow();
    }

    @Test
    public void completedTaskOutcomeGoesToTheSourceFirstOneWins() {
        IOException failure = new IOException("failed");
        TaskCompletionSource<Object> state = new TaskCompletionSource<>();
        // Both handlers share one source, and the first outcome sticks: "first" is kept, and the
        // later exception is dropped without an error.
        continued(Tasks.forResult("first"), new AudioStateHandler(state));
        continued(Tasks.forException(failure), new AudioStateHandler(state));
        assertEquals("first", state.getTask().getResult());

        TaskCompletionSource<Object> flag = new TaskCompletionSource<>();
        // The order is reversed here: the exception arrives first and the late result is dropped,
        // so the exact same exception object must be kept.
        continued(Tasks.forException(failure), new AudioFlagHandler(flag));
        continued(Tasks.forResult("late"), new AudioFlagHandler(flag));
        assertSame(failure, flag.getTask().getException());
    }

    @Test
    public void blockingCallValueOrExceptionGoesToTheSource() {
        TaskCompletionSource<Object> value = new TaskCompletionSource<>();
        // run calls the Callable on the calling thread and sets its value on the source. The
        // second case shows that a thrown exception is set on the source instead of escaping run.
        new DelayedNavRunnable((Callable) () -> "token", 1, value).run();
        assertEquals("token", value.getTask().getResult());

        IOException failure = new IOException("no token");
        TaskCompletionSource<Object> error = new TaskCompletionSource<>();
        new DelayedNavRunnable((Callable) () -> { throw failure; }, 1, error).run();
        assertSame(failure, error.getTask().getException());
    }

    @Test
    public void tooOldEventCountsAreRecordedPerLogSource() {
        SQLiteEventStore store = new SQLiteEventStore();
        try (SQLiteDatabase db = SQLiteDatabase.create(null)) {
            db.execSQL("CREATE TABLE too_old (num INTEGER, backend_name TEXT)");
            // Each row holds a count and a backend name: row (3, "cct") must appear as 3
            // MESSAGE_TOO_OLD drops for "cct", kept apart from the 2 for "log".
            db.execSQL("INSERT INTO too_old VALUES (?, ?), (?, ?)", new Object[] {3, "cct", 2, "log"});
            try (Cursor cursor = db.rawQuery("SELECT num, backend_name FROM too_old", null)) {
                new PlaybackCallbackAdapter(store).apply(cursor);
            }
        }
        assertEquals(Long.valueOf(3), store.droppedEvents.get("cct").get(LogEventDropped.Reason.MESSAGE_TOO_OLD));
        assertEquals(Long.valueOf(2), store.droppedEvents.get("log").get(LogEventDropped.Reason.MESSAGE_TOO_OLD));
    }

    @Test
    public void pendingTopicOperationStartsASyncOnlyWhenAutoInitIsOn() throws InterruptedException {
        ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
        List<String> sent = new ArrayList<>();
        TopicsSubscriber subscriber = new TopicsSubscriber(new TopicsStore(List.of("S!news")), executor, sent::add);
        // A saved "off" wins over the app's data-collection default.
        context.getSharedPreferences("off", 0).edit().putBoolean("auto_init", false).commit();
        FirebaseMessaging off = new FirebaseMessaging(new FirebaseApp(true),
                new FirebaseMessaging.AutoInit(context.getSharedPreferences("off", 0)));
        // With auto-init off, the subscriber's pending topic operation must not start a sync.
        Tasks.forResult(subscriber).addOnSuccessListener(Runnable::run, new PlaybackCallbackAdapter(off));
        assertFalse(subscriber.syncScheduledOrRunning);

        FirebaseMessaging on = new FirebaseMessaging(new FirebaseApp(true),
                new FirebaseMessaging.AutoInit(context.getSharedPreferences("unset", 0)));
        Tasks.forResult(subscriber).addOnSuccessListener(Runnable::run, new PlaybackCallbackAdapter(on));
        // Shutdown followed by awaitTermination waits for the sync queued on the executor, so the
        // sent list and the drained store are checked only after it has run.
        executor.shutdown();
        assertTrue(executor.awaitTermination(5, TimeUnit.SECONDS));
        assertEquals(List.of("S!news"), sent);
        assertNull(subscriber.store.getNextTopicOperation());
    }

    @Test
    public void metricsUploadClearsDroppedCountsAndStampsTheTime() {
        SQLiteEventStore store = new SQLiteEventStore();
        // A fixed wall clock makes the stamped upload time a known value, 1234.
        store.wallClock = () -> 1234L;
        try (SQLiteDatabase db = SQLiteDatabase.create(null)) {
            db.execSQL("CREATE TABLE log_event_dropped (log_source TEXT, events_dropped_count INTEGER)");
            db.execSQL("CREATE TABLE global_log_event_state (last_metrics_upload_ms INTEGER)");
            db.execSQL("INSERT INTO log_event_dropped VALUES (?, ?)", new Object[] {"cct", 4});
            db.execSQL("INSERT INTO global_log_event_state VALUES (?)", new Object[] {0});

            // The function returns null, deletes every dropped-count row and writes the clock's
            // time into the global state row.
            assertNull(new LiveDataObserverAdapter(store).apply(db));
            assertEquals(0, DatabaseUtils.longForQuery(db, "SELECT COUNT(*) FROM log_event_dropped", null));
            assertEquals(1234L, DatabaseUtils.longForQuery(db, "SELECT last_metrics_upload_ms FROM global_log_event_state", null));
        }
    }

    @Test
    public void everyActiveTransportContextGetsAFirstUploadAttempt() {
        TransportContext cct = new TransportContext(), log = new TransportContext();
        List<Object> scheduled = new ArrayList<>();
        WorkInitializer initializer = new WorkInitializer();
        initializer.store = () -> List.of(cct, log);
        // The scheduler records each context followed by its attempt number, so the expected list
        // interleaves them: cct, 1, log, 1.
        initializer.scheduler = (transportContext, attempt) -> { scheduled.add(transportContext); scheduled.add(attempt); };
        assertNull(new FavouritesObserver(initializer).execute());
        assertEquals(List.of(cct, 1, log, 1), scheduled);
    }

    @Test
    public void clearTextIconEmptiesTheFieldAndHidesTheIcon() {
        TextInputLayout layout = field("abc");
        layout.setEndIconMode(TextInputLayout.END_ICON_CUSTOM);
        layout.setEndIconVisible(true);
        // One click clears the text to an empty string and hides the end icon that was made
        // visible just above.
        new MultiClickListener(2, new ClearTextEndIconDelegate(layout)).onClick(layout);
        assertEquals("", layout.getEditText().getText().toString());
        assertFalse(layout.isEndIconVisible());
    }

    @Test
    public void passwordToggleShowsAndHidesTheTextKeepingTheCursor() {
        TextInputLayout layout = field("secret");
        EditText edit = layout.getEditText();
        edit.setTransformationMethod(PasswordTransformationMethod.getInstance());
        edit.setSelection(3);
        FavouritesClickListener toggle = new FavouritesClickListener(2, new PasswordToggleEndIconDelegate(layout));
        // The first click removes the password transformation, and the second restores it. The
        // cursor stays at 3 after each toggle, so the selection is kept across the change.
        toggle.onClick(edit);
        assertNull(edit.getTransformationMethod());
        assertEquals(3, edit.getSelectionEnd());
        toggle.onClick(edit);
        assertTrue(edit.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertEquals(3, edit.getSelectionEnd());
    }

    @Test
    public void analyticsConnectorGetsTheCrashListenerUnderClxElseCrash() {
        BreadcrumbHandler first = new BreadcrumbHandler() { }, second = new BreadcrumbHandler() { };
        AnalyticsDeferredProxy proxy = new AnalyticsDeferredProxy();
        proxy.breadcrumbHandlerList.addAll(List.of(first, second));
        AnalyticsConnector connector = new AnalyticsConnector();
        // The listener is registered under "clx", and the proxy's breadcrumb handlers are handed
        // on in order. A second "clx" registration returning null shows that the name is now
        // taken.
        new MainNavListener(proxy).handle(() -> connector);
        assertEquals(List.of(first, second), proxy.breadcrumbSource.handlers);
        assertSame(connector, proxy.analyticsEventLogger.logger.analyticsConnector);
        assertNull(connector.registerAnalyticsConnectorListener("clx", new Object()));

        AnalyticsDeferredProxy fallback = new AnalyticsDeferredProxy();
        AnalyticsConnector clxTaken = new AnalyticsConnector();
        clxTaken.registerAnalyticsConnectorListener("clx", new Object());
        // When "clx" is already taken, the listener is registered under "crash" instead, which is
        // why a later "crash" registration returns null.
        new MainNavListener(fallback).handle(() -> clxTaken);
        assertSame(clxTaken, fallback.analyticsEventLogger.logger.analyticsConnector);
        assertNull(clxTaken.registerAnalyticsConnectorListener("crash", new Object()));

        AnalyticsDeferredProxy neither = new AnalyticsDeferredProxy();
        // clxTaken now holds both "clx" and "crash", so no registration is made and neither the
        // event logger nor the breadcrumb source is set.
        new MainNavListener(neither).handle(() -> clxTaken);
        assertNull(neither.analyticsEventLogger);
        assertNull(neither.breadcrumbSource);
    }

    @Test
    public void bundleAndClickAreHandedOn() {
        List<Bundle> received = new ArrayList<>();
        Bundle state = new Bundle();
        // Saving state hands the same Bundle to the holder's consumer once.
        new EarnCoinsObserver(new BundleHolder(received::add)).saveState(state);
        assertEquals(List.of(state), received);

        int[] clicks = {0};
        // A click with a null view still reaches the handler exactly once.
        new TypedClickListener(1, (handlers.ClickHandler) () -> clicks[0]++).onClick(null);
        assertEquals(1, clicks[0]);
    }
}
