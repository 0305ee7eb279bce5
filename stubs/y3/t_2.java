// Stand-in for datatransport's work initializer: the event store (b) and the scheduler (c) that
// FavouritesObserver's critical section reads.
package y3;

import java.util.List;

public class t_2 {
    public Store b;
    public Scheduler c;

    public interface Store {
        /** The transport contexts that have pending events. */
        List<s3.t_2> z();
    }

    public interface Scheduler {
        /** Schedules an upload for the context; attempt counts from 1. */
        void a(s3.t_2 context, int attempt);
    }
}
