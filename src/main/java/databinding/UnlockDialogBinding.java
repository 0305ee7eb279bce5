/*
 * Wraps an inflated unlock dialog card and its cancel and unlock buttons. inflate builds the
 * layout with no parent and passes it to bind, which finds both buttons and then casts the root to
 * CardView.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.haircutprank.airhorn.fart.funny.pranksounds.R;

/** View binding of layout/unlock_dialog.xml. */
public final class UnlockDialogBinding implements ViewBinding {
    private final CardView rootView;
    public final Button cancel;
    public final Button unlockBtn;

    private UnlockDialogBinding(CardView rootView, Button cancel, Button unlockBtn) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.unlockBtn = unlockBtn;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }

    public static UnlockDialogBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.unlock_dialog, null, false));
    }

    public static UnlockDialogBinding bind(View rootView) {
        // Both lookups run before the check, so when either is missing the exception carries one
        // fixed message that does not say which button was absent.
        Button cancel = ViewBindings.findChildViewById(rootView, R.id.cancel);
        Button unlockBtn = ViewBindings.findChildViewById(rootView, R.id.unlockBtn);
        if (cancel == null || unlockBtn == null) {
            throw new NullPointerException("Missing required view in layout/unlock_dialog.xml");
        }
        // The root must be a CardView; any other view makes this cast throw ClassCastException.
        return new UnlockDialogBinding((CardView) rootView, cancel, unlockBtn);
    }
}
