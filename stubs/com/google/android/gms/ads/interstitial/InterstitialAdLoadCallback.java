// Stand-in for the Google Mobile Ads SDK's interstitial load callback (not served by any
// registry): the result of InterstitialAd.load.
package com.google.android.gms.ads.interstitial;

public abstract class InterstitialAdLoadCallback {
    public abstract void onAdLoaded(InterstitialAd ad);

    public abstract void onAdFailedToLoad(String message);
}
