/*
 * Either leaves the splash screen for MainActivity or dismisses a dialog, depending on kind.
 */
package app.callbacks;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.example.pranksoundsapp.activities.MainActivity;
import com.example.pranksoundsapp.activities.SplashActivityPrankSound;

import kotlin.jvm.internal.Intrinsics;

/**
 * The type of target depends on kind: 0 expects a SplashActivityPrankSound and any other value a
 * Dialog. A mismatch throws ClassCastException.
 */
public final class StartOrDismissListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public StartOrDismissListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        switch (kind) {
            case 0:

        SplashActivityPrankSound activity = (SplashActivityPrankSound) this.target;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Disabled first, so a second tap before finish takes effect cannot launch MainActivity
        // twice.
        activity.getBinding().startButton.setEnabled(false);
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
        break;
            default:
        Dialog dialog = (Dialog) this.target;

        // A null dialog throws NullPointerException here, before dismiss.
        Intrinsics.checkNotNullParameter(dialog, "$Rewardeddialog3");
        dialog.dismiss();
        break;
        }
    }
}
