package h2;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * Stand-in under the name the decompiled code uses for androidx.viewbinding.ViewBindings: b hands
 * on to findChildViewById.
 */
public final class v_2 {
    private v_2() {
    }

    public static <T extends View> T b(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
