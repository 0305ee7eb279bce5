package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout timer_dialog, built by TimerClickListener from the views it looks up:
 * the root, the cancel image and the text that shows the countdown.
 */
public final class TimerDialogBinding implements ViewBinding {
    private final CardView rootView;
    public final ImageView btnCancel;
    public final TextView countdownText;

    public TimerDialogBinding(CardView rootView, ImageView btnCancel, TextView countdownText) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.countdownText = countdownText;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }
}
