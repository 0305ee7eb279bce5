// Stand-in for the Google Mobile Ads SDK's full-screen content callback (not served by any
// registry): told when a shown ad is dismissed.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public abstract void onAdDismissedFullScreenContent();
}
