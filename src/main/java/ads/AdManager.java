package ads;

import d4.FullScreenContentCallback;

/**
 * Holds the ad loaded for an earn-coins card and, when that ad is dismissed, runs the callback
 * waiting for it.
 */
public final class AdManager extends FullScreenContentCallback {
    public static final Companion Companion = new Companion();
    public static volatile AdManager instance;
    public static FullScreenContentCallback pendingCallback;

    public m4.a_2 loadedAd;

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
