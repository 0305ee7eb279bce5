// Stand-in for Material's password-toggle end-icon delegate (not public in the Material library):
// only the field and the call that FavouritesClickListener's toggle kind uses.
package h7;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

public class x_2 {
    public final TextInputLayout layout;
    /** The field whose text the toggle hides or shows. */
    public EditText f;

    public x_2(TextInputLayout layout) {
        this.layout = layout;
        this.f = layout.getEditText();
    }

    /** Refreshes the layout's end icon after a toggle. */
    public void q() {
        layout.refreshEndIconDrawableState();
    }
}
