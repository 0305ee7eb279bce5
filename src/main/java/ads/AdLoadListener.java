package ads;

import kotlin.jvm.functions.Function0;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Load result of an earn-coins card's ad: a loaded ad goes to the manager, which hears of its
 * dismissal, then onLoaded runs; a failed load runs onFailed.
 */
public final class AdLoadListener extends InterstitialAdLoadCallback {
    public final Function0<?> onFailed;
    public final AdManager manager;
    public final Function0<?> onLoaded;

    public AdLoadListener(Function0<?> onFailed, AdManager manager, Function0<?> onLoaded) {
        this.onFailed = onFailed;
        this.manager = manager;
        this.onLoaded = onLoaded;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        manager.loadedAd = ad;
        ad.setFullScreenContentCallback(manager);
        onLoaded.invoke();
    }

    @Override
    public void onAdFailedToLoad(String message) {
        manager.loadedAd = null;
        onFailed.invoke();
    }
}
