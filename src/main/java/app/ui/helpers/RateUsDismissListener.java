package app.ui.helpers;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class RateUsDismissListener implements View.OnClickListener {
    public final RateUsDialogFragment fragment;

    public RateUsDismissListener(RateUsDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        DialogFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Dialog dialog = fragment.getDialog();
        // Fails with no dialog rather than skip it, unlike onPause() in RateUsDialogFragment, which
        // checks first.
        Intrinsics.checkNotNull(dialog);
        dialog.dismiss();
    }
}