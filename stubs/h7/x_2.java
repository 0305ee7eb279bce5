// Stand-in for Material's password-toggle end-icon delegate (not public in the Material library):
// only the field and the call that FavouritesClickListener's toggle kind uses.
package h7;

import android.widget.EditText;

public class x_2 {
    /** The field whose text the toggle hides or shows. */
    public EditText f;

    /** Refreshes the field's drawable state after a toggle. */
    public void q() {
        if (f != null) {
            f.refreshDrawableState();
        }
    }
}
