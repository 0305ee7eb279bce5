package persistence;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import datatransport.Encoding;
import transport.LogEventDropped;

/**
 * Stand-in for datatransport's SQLiteEventStore (not served), reduced to its record of dropped
 * events: droppedEvents counts them per log source and reason.
 */
public class SQLiteEventStore {
    public static final Encoding PROTOBUF_ENCODING = Encoding.of("proto");

    public final Map<String, Map<LogEventDropped.Reason, Long>> droppedEvents = new HashMap<>();

    /** A function applied to a query's cursor. */
    public interface Function<T, U> {
        U apply(T input);
    }

    public synchronized void recordLogEventDropped(long eventsDroppedCount, LogEventDropped.Reason reason, String logSource) {
        droppedEvents.computeIfAbsent(logSource, source -> new EnumMap<>(LogEventDropped.Reason.class))
                .merge(reason, eventsDroppedCount, Long::sum);
    }
}
