// Stand-in for Material's password-toggle end-icon delegate (package-private in the Material
// library, so under a package of its own here): only the field and the call that
// FavouritesClickListener's toggle kind uses.
package textfield;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

public class PasswordToggleEndIconDelegate {
    public final TextInputLayout textInputLayout;
    /** The field whose text the toggle hides or shows. */
    public EditText editText;

    public PasswordToggleEndIconDelegate(TextInputLayout textInputLayout) {
        this.textInputLayout = textInputLayout;
        this.editText = textInputLayout.getEditText();
    }

    /** Refreshes the layout's end icon after a toggle. */
    public void refreshEndIconDrawableState() {
        textInputLayout.refreshEndIconDrawableState();
    }
}
