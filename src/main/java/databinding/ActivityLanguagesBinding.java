/*
 * Finds the back control and the six language rows in the languages layout and exposes them as
 * fields, so the picker can attach its click listeners. bind looks up back first, then each row in
 * a fixed order, and fails on the first view it cannot find.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.haircutprank.airhorn.fart.funny.pranksounds.R;

/**
 * Binding of layout/activity_languages: the back control and one row per language.
 */
public final class ActivityLanguagesBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView back;
    public final TextView english;
    public final TextView spanish;
    public final TextView italian;
    public final TextView arabic;
    public final TextView japanese;
    public final TextView french;

    /**
     * rows must arrive in the order of the ids array in bind: index 0 becomes english, through
     * index 5, which becomes french. A different order would hand each listener the wrong row.
     */
    private ActivityLanguagesBinding(LinearLayout rootView, ImageView back, TextView[] rows) {
        this.rootView = rootView;
        this.back = back;
        this.english = rows[0];
        this.spanish = rows[1];
        this.italian = rows[2];
        this.arabic = rows[3];
        this.japanese = rows[4];
        this.french = rows[5];
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityLanguagesBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_languages, null, false));
    }

    public static ActivityLanguagesBinding bind(View view) {
        // id always holds the id being looked up, so whichever throw runs names the absent view;
        // for example, a missing back leaves id at R.id.back.
        int id = R.id.back;
        ImageView back = ViewBindings.findChildViewById(view, id);
        if (back != null) {
            int[] ids = {R.id.english, R.id.spanish, R.id.italian, R.id.arabic, R.id.japanese, R.id.french};
            TextView[] rows = new TextView[ids.length];
            for (int i = 0; i < ids.length; i++) {
                id = ids[i];
                rows[i] = ViewBindings.findChildViewById(view, id);
                if (rows[i] == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
                }
            }
            return new ActivityLanguagesBinding((LinearLayout) view, back, rows);
        }
        // Reached only when back is absent, because the loop either throws or returns.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
