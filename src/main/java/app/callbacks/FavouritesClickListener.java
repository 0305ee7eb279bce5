/*
 * One click listener class serves three unrelated buttons. kind picks the branch, and target is
 * cast to whatever that branch needs, so a mismatched kind and target throws ClassCastException
 * before anything happens.
 */
package app.callbacks;

import android.app.Dialog;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.view.View;
import android.widget.TextView;

import com.example.pranksoundsapp.activities.favoritesActivity;

import kotlin.jvm.internal.Intrinsics;

import textfield.PasswordToggleEndIconDelegate;

/**
 * The type of target depends on kind: 0 finishes a favoritesActivity, 1 dismisses a Dialog, and
 * any other value toggles the text of a PasswordToggleEndIconDelegate.
 */
public final class FavouritesClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public FavouritesClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View p0) {
        switch (kind) {
            case 0:
        favoritesActivity activity = (favoritesActivity) this.target;
        // A null target throws NullPointerException here, so finish is never reached.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
        break;
            case 1:
        Dialog dialog = (Dialog) this.target;

        // Same null guard as the first branch, applied to the dialog before dismiss.
        Intrinsics.checkNotNullParameter(dialog, "$Rewardeddialog5");
        dialog.dismiss();
        break;
            default:
        // Toggles between hidden and shown text, keeping the cursor position
        PasswordToggleEndIconDelegate toggleEye = (PasswordToggleEndIconDelegate) this.target;
        TextView textView = toggleEye.editText;
        // Does nothing while editText is null.
        if (textView != null) {
            // Read before the transformation changes so the caret can be put back afterwards;
            // getSelectionEnd gives -1 when there is no selection, and the later check skips that
            // case.
            int selectionEnd = textView.getSelectionEnd();
            TextView textView2 = toggleEye.editText;
            TransformationMethod transformationMethod = null;

            if (textView2 != null) {
                transformationMethod = textView2.getTransformationMethod();
            }
            // Masked text, meaning a PasswordTransformationMethod, becomes plain by clearing the
            // method; any other method, including none at all, becomes masked.
            if (transformationMethod instanceof PasswordTransformationMethod) {
                toggleEye.editText.setTransformationMethod(null);
            } else {
                toggleEye.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }

            // Only restores a real caret position; -1 would be an invalid index for setSelection.
            if (selectionEnd >= 0) {
                toggleEye.editText.setSelection(selectionEnd);
            }
            // Runs after the swap so the end icon's drawable state is refreshed against the new
            // masked or plain state.
            toggleEye.refreshEndIconDrawableState();
        }
        break;
        }
    }
}
