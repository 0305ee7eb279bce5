// Stand-in for datatransport's event store (not served).
package com.google.android.datatransport.runtime.scheduling.persistence;

import com.google.android.datatransport.runtime.TransportContext;

import java.util.List;

public interface EventStore {
    /** The transport contexts that have pending events. */
    List<TransportContext> loadActiveContexts();
}
