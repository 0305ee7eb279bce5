/*
 * Closes the dialog held by the PrankSounds fragment when the attached view is tapped.
 */
package app.ui.helpers;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.example.pranksoundsapp.fragments.PrankSounds;

public final class PrankSoundsDismissListener implements View.OnClickListener {
    public final PrankSounds fragment;

    public PrankSoundsDismissListener(PrankSounds fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        PrankSounds fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Dialog dialog = fragment.dialog;
        // A null dialog field is reported as an uninitialized property instead of being skipped.
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
            throw null;
        } else {
            dialog.dismiss();
        }
    }
}
