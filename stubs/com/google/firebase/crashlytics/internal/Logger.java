package com.google.firebase.crashlytics.internal;

import android.util.Log;

/**
 * Stand-in for Crashlytics' logger (not served): getLogger gives the shared logger for the tag
 * "FirebaseCrashlytics"; d logs a debug message, w a warning with an optional cause.
 */
public class Logger {
    private static final Logger DEFAULT_LOGGER = new Logger("FirebaseCrashlytics");

    private final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public static Logger getLogger() {
        return DEFAULT_LOGGER;
    }

    public void d(String message) {
        Log.d(tag, message);
    }

    public void w(String message, Throwable cause) {
        Log.w(tag, message, cause);
    }
}
