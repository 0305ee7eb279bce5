/*
 * Holds the coin count text and the category list of the prank sounds layout. inflate builds the
 * tree against an optional parent, and bind finds both children and wraps them with the
 * LinearLayout root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.haircutprank.airhorn.fart.funny.pranksounds.R;

/** View binding of layout/fragment_prank_sounds.xml. */
public final class FragmentPrankSoundsBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView noOfCoins;
    public final RecyclerView recViewCategories;

    private FragmentPrankSoundsBinding(LinearLayout rootView, TextView noOfCoins, RecyclerView recViewCategories) {
        this.rootView = rootView;
        this.noOfCoins = noOfCoins;
        this.recViewCategories = recViewCategories;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentPrankSoundsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the root take its layout_ params from it, while false keeps the root
        // detached. The view is added below only when asked, and then parent must not be null.
        View root = inflater.inflate(R.layout.fragment_prank_sounds, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentPrankSoundsBinding bind(View rootView) {
        TextView noOfCoins = ViewBindings.findChildViewById(rootView, R.id.noOfCoins);
        RecyclerView recViewCategories = ViewBindings.findChildViewById(rootView, R.id.recViewCategories);
        // Both lookups finish before this one check, so the message does not say which of the two
        // is absent.
        if (noOfCoins == null || recViewCategories == null) {
            throw new NullPointerException("Missing required view in layout/fragment_prank_sounds.xml");
        }
        return new FragmentPrankSoundsBinding((LinearLayout) rootView, noOfCoins, recViewCategories);
    }
}
