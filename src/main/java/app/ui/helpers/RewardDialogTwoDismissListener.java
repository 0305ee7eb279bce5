/*
 * Dismisses the given dialog when the attached view is tapped.
 */
package app.ui.helpers;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class RewardDialogTwoDismissListener implements View.OnClickListener {
    public final Dialog dialog;

    public RewardDialogTwoDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Dialog dialog = this.dialog;
        // The dialog comes from the constructor and must not be null, or this check throws.
        Intrinsics.checkNotNullParameter(dialog, "$Rewardeddialog2");
        dialog.dismiss();
    }
}
