/*
 * Shows the RewardDialogBinding layout as a dialog with a transparent window background and a
 * close button. onCreateView inflates and stores the binding, onViewCreated makes the window
 * transparent and attaches SimpleDismissListener to btnClose, and onStart sizes the window.
 */
package app.ui.helpers;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import kotlin.jvm.internal.Intrinsics;

import databinding.RewardDialogBinding;

public final class SimpleDialogFragment extends DialogFragment {
    /**
     * Null until onCreateView runs; onViewCreated throws an uninitialized-property error if it is
     * still null.
     */
    public RewardDialogBinding binding;

    @Override
    public void onStart() {
        super.onStart();
        // 90% of screen width, truncated: 1080 px gives 972. The height wraps its content.
        int width = (int) (this.getResources().getDisplayMetrics().widthPixels * 0.9D);
        Dialog dialog = this.getDialog();
        // Throws when the fragment has no dialog; a dialog without a window is left at its default
        // size.
        Intrinsics.checkNotNull(dialog);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        Dialog dialog = this.getDialog();
        Window window;
        if (dialog != null) {
            window = dialog.getWindow();
            if (window != null) {
                // Clearing the window background leaves only the layout's own drawing visible
                // around the content.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }

        RewardDialogBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // Tapping close dismisses this fragment's dialog through SimpleDismissListener.
        binding.btnClose.setOnClickListener(new SimpleDismissListener(this));
    }

    @Override
    public void onPause() {
        // Only calls super; unlike RateUsDialogFragment.onPause, it does not dismiss the dialog.
        super.onPause();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        final RewardDialogBinding binding = RewardDialogBinding.inflate(this.getLayoutInflater());
        // Stored before returning, so onViewCreated can attach the close listener.
        this.binding = binding;
        return binding.root;
    }
}
