package dialogs;

import android.app.Activity;

import ads.AdDismissListener;
import ads.InterstitialAdHolder;

import kotlin.jvm.functions.Function0;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Posted while the loading dialog shows: dismisses it, then shows the held interstitial and runs
 * the follow-up once the ad is dismissed, or runs the follow-up at once when no ad is held.
 */
public final class DelayedAdAction implements Runnable {
    public final Activity activity;
    public final Function0<?> followUp;
    public final LoadingDialog loadingDialog;

    public DelayedAdAction(Activity activity, Function0<?> followUp, LoadingDialog loadingDialog) {
        this.activity = activity;
        this.followUp = followUp;
        this.loadingDialog = loadingDialog;
    }

    @Override
    public void run() {
        loadingDialog.dismiss();
        InterstitialAd ad = InterstitialAdHolder.interstitialAd;
        if (ad == null) {
            followUp.invoke();
            return;
        }
        ad.setFullScreenContentCallback(new AdDismissListener(followUp));
        ad.show(activity);
    }
}
