// Stand-in for datatransport's clock (not served).
package com.google.android.datatransport.runtime.time;

public interface Clock {
    long getTime();
}
