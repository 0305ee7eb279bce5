package textfield;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Stand-in for Material's clear-text end-icon delegate (package-private in the Material library,
 * so under a package of its own here): editText is the text field of the layout;
 * updateEndIconVisibility shows the end icon only while the field holds text.
 */
public class ClearTextEndIconDelegate {
    public final TextInputLayout textInputLayout;
    public EditText editText;

    public ClearTextEndIconDelegate(TextInputLayout textInputLayout) {
        this.textInputLayout = textInputLayout;
        this.editText = textInputLayout.getEditText();
    }

    public void updateEndIconVisibility() {
        textInputLayout.setEndIconVisible(editText != null && editText.getText() != null && editText.getText().length() > 0);
    }
}
