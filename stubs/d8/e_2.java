package d8;

import android.util.Log;

/**
 * Stand-in for Crashlytics' logger (not served): q is the shared logger for the tag
 * "FirebaseCrashlytics"; d logs a debug message, g a warning with an optional cause.
 */
public class e_2 {
    public static final e_2 q = new e_2("FirebaseCrashlytics");

    private final String tag;

    public e_2(String tag) {
        this.tag = tag;
    }

    public void d(String message) {
        Log.d(tag, message);
    }

    public void g(String message, Throwable cause) {
        Log.w(tag, message, cause);
    }
}
