package ads;

/**
 * The interstitial ad the app start loads, read by every ad path that shows one.
 */
public final class InterstitialAdHolder {
    public static m4.a_2 interstitialAd;

    private InterstitialAdHolder() {
    }
}
