/*
 * Holds the views of the favorites layout that code touches: the back control, the coin count text
 * and the list. inflate builds the view tree with no parent and hands it to bind, which finds the
 * three children and wraps them together with the root.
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

/** View binding of layout/activity_favorites.xml. */
public final class ActivityFavoritesBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView backButton;
    public final TextView noOfCoins;
    public final RecyclerView recView;

    private ActivityFavoritesBinding(LinearLayout rootView, ImageView backButton, TextView noOfCoins, RecyclerView recView) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.noOfCoins = noOfCoins;
        this.recView = recView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityFavoritesBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes have no parent to apply to until the
        // caller attaches the root.
        return bind(inflater.inflate(R.layout.activity_favorites, null, false));
    }

    public static ActivityFavoritesBinding bind(View rootView) {
        ImageView backButton = ViewBindings.findChildViewById(rootView, R.id.backButton);
        TextView noOfCoins = ViewBindings.findChildViewById(rootView, R.id.noOfCoins);
        RecyclerView recView = ViewBindings.findChildViewById(rootView, R.id.recView);
        // All three lookups run before this one check, so the message names the layout but not
        // which view is absent.
        if (backButton == null || noOfCoins == null || recView == null) {
            throw new NullPointerException("Missing required view in layout/activity_favorites.xml");
        }
        return new ActivityFavoritesBinding((LinearLayout) rootView, backButton, noOfCoins, recView);
    }
}
