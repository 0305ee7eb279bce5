package app.callbacks;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.example.pranksoundsapp.activities.No_of_audios;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shared click handler. target must be No_of_audios for kind 0 and a Dialog for any other value;
 * a mismatch throws ClassCastException.
 */
public final class CloseOrDismissListener implements View.OnClickListener {
    private final Object target;
    private final int kind;

    public CloseOrDismissListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // kind 0 closes the audio list screen, any other value dismisses the rewarded dialog
        switch (kind) {
            case 0: {
                Activity activity = (No_of_audios) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Finishing the activity returns to the previous screen on the back stack.
                activity.finish();
                break;
            }
            default: {
                Dialog dialog = (Dialog) this.target;
                Intrinsics.checkNotNullParameter(dialog, "$Rewardeddialog");
                dialog.dismiss();
                break;
            }
        }
    }
}