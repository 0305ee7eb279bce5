package ads;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * The interstitial ad the app start loads, read by every ad path that shows one.
 */
public final class InterstitialAdHolder {
    public static InterstitialAd interstitialAd;

    private InterstitialAdHolder() {
    }
}
