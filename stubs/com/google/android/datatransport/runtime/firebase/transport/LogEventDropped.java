package com.google.android.datatransport.runtime.firebase.transport;

/**
 * Stand-in for datatransport's LogEventDropped (not served): why events were dropped.
 */
public final class LogEventDropped {
    public enum Reason {
        MESSAGE_TOO_OLD
    }

    private LogEventDropped() {
    }
}
