// Stand-in for the Crashlytics SDK's logger (not served by any registry): debug and warning
// messages under the tag FirebaseCrashlytics, when that tag is loggable at the level.
package d8;

import android.util.Log;

public class e_2 {
    public static final e_2 q = new e_2();
    private static final String TAG = "FirebaseCrashlytics";

    public void d(String message) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, message, null);
        }
    }

    public void g(String message, Throwable throwable) {
        if (Log.isLoggable(TAG, Log.WARN)) {
            Log.w(TAG, message, throwable);
        }
    }
}
