/*
 * Finds the bottom navigation and the quit control in the main layout. The tab host is not a
 * field, because MainActivity reaches it through the fragment manager by R.id.nav_host_fragment.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.haircutprank.airhorn.fart.funny.pranksounds.R;

/**
 * Binding of layout/activity_main: the quit control, the tabs' host and the bottom navigation.
 */
public final class ActivityMainBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final BottomNavigationView bottomNavigation;
    public final ImageView exitButton;

    private ActivityMainBinding(LinearLayout rootView, BottomNavigationView bottomNavigation, ImageView exitButton) {
        this.rootView = rootView;
        this.bottomNavigation = bottomNavigation;
        this.exitButton = exitButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_main, null, false));
    }

    /**
     * The lookups are nested: exitButton is searched only after bottomNavigation is found. id is
     * reset before each search, so the single throw at the end names the first view that is
     * absent.
     */
    public static ActivityMainBinding bind(View view) {
        int id = R.id.bottomNavigation;
        BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(view, id);
        if (bottomNavigation != null) {
            id = R.id.exitButton;
            ImageView exitButton = ViewBindings.findChildViewById(view, id);
            if (exitButton != null) {
                // The root is cast to LinearLayout, so a layout whose root is another type fails
                // here with a ClassCastException.
                return new ActivityMainBinding((LinearLayout) view, bottomNavigation, exitButton);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
