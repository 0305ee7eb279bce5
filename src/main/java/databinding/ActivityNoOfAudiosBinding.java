/*
 * Holds the back control, the list and the title text of the audio list layout. inflate creates
 * the tree with no parent, and bind finds the three children by id and wraps them with the root,
 * which must be a LinearLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.haircutprank.airhorn.fart.funny.pranksounds.R;

/** View binding of layout/activity_no_of_audios.xml. */
public final class ActivityNoOfAudiosBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView backButton;
    public final RecyclerView recyclerView;
    public final TextView titleText;

    private ActivityNoOfAudiosBinding(LinearLayout rootView, ImageView backButton, RecyclerView recyclerView, TextView titleText) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityNoOfAudiosBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_no_of_audios, null, false));
    }

    public static ActivityNoOfAudiosBinding bind(View rootView) {
        ImageView backButton = ViewBindings.findChildViewById(rootView, R.id.backButton);
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
        TextView titleText = ViewBindings.findChildViewById(rootView, R.id.titleText);
        // All three lookups finish before this one check, so the message names only the layout; a
        // missing view of any of the three gives the same text.
        if (backButton == null || recyclerView == null || titleText == null) {
            throw new NullPointerException("Missing required view in layout/activity_no_of_audios.xml");
        }
        // The cast throws ClassCastException if the layout's root is not a LinearLayout.
        return new ActivityNoOfAudiosBinding((LinearLayout) rootView, backButton, recyclerView, titleText);
    }
}
