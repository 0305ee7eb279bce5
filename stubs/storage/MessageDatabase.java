// Stand-in for datatransport's SQLite event store: only the members that
// LiveDataObserverAdapter's database callback uses.
package storage;

import logging.DbLogTag;

public class MessageDatabase {
    public static final DbLogTag TAG = new DbLogTag("SQLiteEventStore");

    /** The clock that stamps the metrics upload time. */
    public Clock clock = System::currentTimeMillis;

    public interface Callback {
        Object apply(Object value);
    }

    public interface Clock {
        long getTime();
    }
}
