package app.callbacks;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.example.pranksoundsapp.activities.MainActivity;
import com.example.pranksoundsapp.activities.SplashActivityPrankSound;
import com.example.pranksoundsapp.fragments.earnCoins;

import kotlin.jvm.internal.Intrinsics;

/**
 * The type of target depends on mode: 0 expects a SplashActivityPrankSound and any other value a
 * Dialog. A mismatch throws ClassCastException.
 */
public final class StartOrDismissListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public StartOrDismissListener(int i, Object obj) {
        this.mode = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        switch (mode) {
            case 0:

        SplashActivityPrankSound this_RatingDialogAnswered = (SplashActivityPrankSound) this.target;
        int i = SplashActivityPrankSound.CLASS_INIT;
        Intrinsics.checkNotNullParameter(this_RatingDialogAnswered, "this$0");
        // Disabled first so a second tap before finish() takes effect cannot launch MainActivity
        // twice.
        this_RatingDialogAnswered.getBinding().startButton.setEnabled(false);
        this_RatingDialogAnswered.startActivity(new Intent(this_RatingDialogAnswered, MainActivity.class));
        this_RatingDialogAnswered.finish();
        break;
            default:
        Dialog bottom_dialog = (Dialog) this.target;
        int i2 = earnCoins.defaultCount;

        Intrinsics.checkNotNullParameter(bottom_dialog, "$Rewardeddialog3");
        bottom_dialog.dismiss();
        break;
        }
    }
}
