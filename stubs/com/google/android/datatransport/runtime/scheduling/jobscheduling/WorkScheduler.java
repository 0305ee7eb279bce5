// Stand-in for datatransport's work scheduler (not served).
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.TransportContext;

public interface WorkScheduler {
    /** Schedules an upload for the context; attempt counts from 1. */
    void schedule(TransportContext context, int attempt);
}
