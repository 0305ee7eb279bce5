package h7;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Stand-in for Material's clear-text end-icon delegate (not public in Material): i is the text
 * field of the layout; q refreshes the end icon, shown only while the field holds text.
 */
public class g_2 {
    public final TextInputLayout layout;
    public EditText i;

    public g_2(TextInputLayout layout) {
        this.layout = layout;
        this.i = layout.getEditText();
    }

    public void q() {
        layout.setEndIconVisible(i != null && i.getText() != null && i.getText().length() > 0);
    }
}
