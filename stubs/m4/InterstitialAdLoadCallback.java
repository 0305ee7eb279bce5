// Stand-in for the Google Mobile Ads SDK's interstitial load callback (not served by any
// registry): the result of m4.a_2.b.
package m4;

public abstract class InterstitialAdLoadCallback {
    public abstract void onAdLoaded(a_2 ad);

    public abstract void onAdFailedToLoad(String message);
}
