package ads;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Holds the ad loaded for an earn-coins card and, when that ad is dismissed, runs the callback
 * waiting for it.
 */
public final class AdManager extends FullScreenContentCallback {
    public static final Companion Companion = new Companion();
    public static volatile AdManager instance;
    public static FullScreenContentCallback pendingCallback;

    public InterstitialAd loadedAd;

    @Override
    public void onAdDismissedFullScreenContent() {
        loadedAd = null;
        FullScreenContentCallback callback = pendingCallback;
        pendingCallback = null;
        if (callback != null) {
            callback.onAdDismissedFullScreenContent();
        }
    }

    /** The lock for creating the instance. */
    public static final class Companion {
    }
}
