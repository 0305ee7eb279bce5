/*
 * Wraps an inflated reward_dialog card and its three required children so a dialog can reach them
 * as fields. inflate builds the layout with no parent and hands the result to bind. bind looks
 * each child up in a fixed order and stops at the first one that is missing. It then casts the
 * root to CardView, so the layout's top view must be a CardView or the cast throws.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.haircutprank.airhorn.fart.funny.pranksounds.R;

/**
 * View binding of reward_dialog: the "You have won" message, its OK button and a close button.
 */
public final class RewardDialogBinding implements ViewBinding {
    public final CardView root;
    public final ImageView btnClose;
    public final TextView messageText;
    public final Button okButton;

    private RewardDialogBinding(CardView root, ImageView btnClose, TextView messageText, Button okButton) {
        this.root = root;
        this.btnClose = btnClose;
        this.messageText = messageText;
        this.okButton = okButton;
    }

    @Override
    public CardView getRoot() {
        return root;
    }

    public static RewardDialogBinding inflate(LayoutInflater inflater) {
        // With no parent passed, no container layout params are applied, so the caller must attach
        // the returned root itself.
        return bind(inflater.inflate(R.layout.reward_dialog, null, false));
    }

    public static RewardDialogBinding bind(View view) {
        // id always holds the ID being looked up, so the exception names the first missing child:
        // if btn_close is found but message_text is not, the message names message_text.
        int id = R.id.btn_close;
        ImageView btnClose = ViewBindings.findChildViewById(view, id);
        if (btnClose != null) {
            id = R.id.message_text;
            TextView messageText = ViewBindings.findChildViewById(view, id);
            if (messageText != null) {
                id = R.id.ok_button;
                Button okButton = ViewBindings.findChildViewById(view, id);
                if (okButton != null) {
                    // A root that is not a CardView makes this cast throw ClassCastException
                    // instead of the NullPointerException below.
                    return new RewardDialogBinding((CardView) view, btnClose, messageText, okButton);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(view.getResources().getResourceName(id)));
    }
}
