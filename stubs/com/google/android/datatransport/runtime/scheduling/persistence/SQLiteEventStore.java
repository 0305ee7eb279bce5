package com.google.android.datatransport.runtime.scheduling.persistence;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.time.Clock;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for datatransport's SQLiteEventStore (not served): the clock that stamps the metrics
 * upload time, and its record of dropped events, which droppedEvents counts per log source and
 * reason.
 */
public class SQLiteEventStore {
    public Clock wallClock = System::currentTimeMillis;
    public final Map<String, Map<LogEventDropped.Reason, Long>> droppedEvents = new HashMap<>();

    /** A function applied to a query's cursor or to the database. */
    public interface Function<T, U> {
        U apply(T input);
    }

    public synchronized void recordLogEventDropped(long eventsDroppedCount, LogEventDropped.Reason reason, String logSource) {
        droppedEvents.computeIfAbsent(logSource, source -> new EnumMap<>(LogEventDropped.Reason.class))
                .merge(reason, eventsDroppedCount, Long::sum);
    }
}
