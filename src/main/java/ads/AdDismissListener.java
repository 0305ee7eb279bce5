package ads;

import kotlin.jvm.functions.Function0;

import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Runs an action once the ad it waits on is dismissed.
 */
public final class AdDismissListener extends FullScreenContentCallback {
    public final Function0<?> action;

    public AdDismissListener(Function0<?> action) {
        this.action = action;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        action.invoke();
    }
}
