package app.ui.helpers;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SimpleDismissListener implements View.OnClickListener {
    public final SimpleDialogFragment fragment;

    public SimpleDismissListener(SimpleDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        DialogFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Dialog dialog = fragment.getDialog();
        // Fails when dialog is null rather than skipping it; a present dialog is dismissed.
        Intrinsics.checkNotNull(dialog);
        dialog.dismiss();
    }
}