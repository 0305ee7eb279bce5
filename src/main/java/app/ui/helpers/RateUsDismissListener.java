package app.ui.helpers;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import runtime.Intrinsics;

public final class RateUsDismissListener implements View.OnClickListener {
    public final RateUsDialogFragment fragment;

    public RateUsDismissListener(RateUsDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        DialogFragment fragment = this.fragment;
        int noValue = RateUsDialogFragment.NO_VALUE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Dialog dialog = fragment.x0;
        // Fails when x0 is null instead of skipping it, unlike H() in RateUsDialogFragment, which
        // checks first.
        Intrinsics.checkNotNull(dialog);
        dialog.dismiss();
    }
}
