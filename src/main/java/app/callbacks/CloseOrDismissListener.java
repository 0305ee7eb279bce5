package app.callbacks;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.example.pranksoundsapp.activities.No_of_audios;
import com.example.pranksoundsapp.fragments.earnCoins;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shared click handler. owner must be No_of_audios for action 0 and a Dialog for any other value;
 * a mismatch throws ClassCastException.
 */
public final class CloseOrDismissListener implements View.OnClickListener {
    private final Object owner;
    private final int action;

    public CloseOrDismissListener(int action, Object owner) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // action 0 closes the audio list screen, any other value dismisses the rewarded dialog
        switch (action) {
            case 0: {
                Activity activity = (No_of_audios) this.owner;
                int n = No_of_audios.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Finishing the activity returns to the previous screen on the back stack.
                activity.finish();
                break;
            }
            default: {
                Dialog dialog = (Dialog) this.owner;
                int n = earnCoins.defaultCount;
                Intrinsics.checkNotNullParameter(dialog, "$Rewardeddialog");
                dialog.dismiss();
                break;
            }
        }
    }
}