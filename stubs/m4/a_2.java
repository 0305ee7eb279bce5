// Stand-in for the Google Mobile Ads SDK's interstitial ad (not served by any registry).
// Loading calls back on the main looper's next turn with a new ad; showing it calls the
// ad's dismiss callback on the main looper's next turn. Nothing is drawn.
package m4;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import d4.FullScreenContentCallback;
import d4.e_2;

public class a_2 {
    private FullScreenContentCallback fullScreenContentCallback;

    /** Loads an ad; an empty ad unit id fails, as an invalid request does. */
    public static void b(Context context, String adUnitId, e_2 request, InterstitialAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                callback.onAdFailedToLoad("Invalid ad unit id");
            } else {
                callback.onAdLoaded(new a_2());
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        fullScreenContentCallback = callback;
    }

    /** Shows the ad over the activity; the callback set at dismissal time hears of it. */
    public void e(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            FullScreenContentCallback callback = fullScreenContentCallback;
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
