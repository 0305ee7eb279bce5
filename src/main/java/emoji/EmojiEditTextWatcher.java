/*
 * Runs EmojiCompat over text typed into an EditText so that emoji spans are applied as characters
 * are inserted. When EmojiCompat is still loading, the watcher registers an init callback that
 * holds the view weakly. Once loading succeeds, that callback reprocesses the whole text and
 * restores the selection.
 */
package emoji;

import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.emoji2.text.EmojiCompat;

import java.lang.ref.WeakReference;

public final class EmojiEditTextWatcher implements TextWatcher {

    public static final class EditTextInitCallback extends EmojiCompat.InitCallback {
        /**
         * Weak reference, so a pending EmojiCompat callback does not keep the EditText alive.
         */
        public final WeakReference<EditText> viewRef;

        public EditTextInitCallback(EditText editText) {
            viewRef = new WeakReference<>(editText);
        }

        @Override
        public void onInitialized() {
            reprocessText(viewRef.get(), EmojiCompat.LOAD_STATE_SUCCEEDED);
        }
    }

    public final EditText editText;
    public final boolean enabled;
    public boolean active;
    public EditTextInitCallback callback;

    public EmojiEditTextWatcher(EditText editText) {
        this.editText = editText;
        // enabled is fixed at false here, so processing happens only once
        // EmojiCompat.isConfigured() returns true.
        this.enabled = false;
        this.active = true;
    }

    public static void reprocessText(EditText editText, int loadState) {
        if (loadState != EmojiCompat.LOAD_STATE_SUCCEEDED) return;
        // A collected or detached view is skipped.
        if (editText == null || !editText.isAttachedToWindow()) return;
        final Editable editable = editText.getEditableText();
        final int selectionStart = Selection.getSelectionStart(editable);
        final int selectionEnd = Selection.getSelectionEnd(editable);
        EmojiCompat.get().process(editable, 0, editable == null ? 0 : editable.length());
        // The selection is restored after processing. A range such as 3 to 7 is reset as is. If
        // one end is negative, the cursor collapses to the other end. If both are negative, the
        // selection is left alone.
        if (selectionStart < 0 || selectionEnd < 0) {
            if (selectionStart >= 0) {
                Selection.setSelection(editable, selectionStart);
            } else if (selectionEnd >= 0) {
                Selection.setSelection(editable, selectionEnd);
            }
        } else {
            Selection.setSelection(editable, selectionStart, selectionEnd);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        if (editText.isInEditMode()) return;
        if (!active || (!enabled && !EmojiCompat.isConfigured())) return;
        // Pure deletions add no characters, so there is nothing to process.
        if (before > count) return; // delete is detected

        if (!(text instanceof Spannable)) return;

        final EmojiCompat emojiCompat = EmojiCompat.get();
        final int loadState = emojiCompat.getLoadState();

        // LOAD_STATE_FAILED matches no case, so the text is left unprocessed.
        switch (loadState) {
            case EmojiCompat.LOAD_STATE_SUCCEEDED:
                final Spannable spannable = (Spannable) text;
                emojiCompat.process(spannable, start, start + count);
                break;
            case EmojiCompat.LOAD_STATE_LOADING:
            case EmojiCompat.LOAD_STATE_DEFAULT:
                // One callback is created and reused, though it is registered again on each change
                // made while loading.
                if (callback == null) {
                    callback = new EditTextInitCallback(editText);
                }
                emojiCompat.registerInitCallback(callback);
                break;
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
