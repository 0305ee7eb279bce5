// Stand-in for datatransport's synchronization guard: only its critical-section callback, which
// FavouritesObserver implements.
package com.google.android.datatransport.runtime.synchronization;

public interface SynchronizationGuard {
    interface CriticalSection {
        Object execute();
    }
}
