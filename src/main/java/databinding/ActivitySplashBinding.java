/*
 * Finds the loading layout and the start button in the splash layout. SplashActivityPrankSound
 * attaches the start listener to the button and posts SplashRevealTask three seconds after
 * onCreate.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.haircutprank.airhorn.fart.funny.pranksounds.R;

/**
 * Binding of layout/activity_splash: the loading layout and the start button it gives way to.
 */
public final class ActivitySplashBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout loadingLayout;
    public final Button startButton;

    private ActivitySplashBinding(LinearLayout rootView, LinearLayout loadingLayout, Button startButton) {
        this.rootView = rootView;
        this.loadingLayout = loadingLayout;
        this.startButton = startButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivitySplashBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_splash, null, false));
    }

    /**
     * loadingLayout is looked up first, and startButton only once loadingLayout is found. id is
     * reset before each lookup, so the final throw names the first absent view; a root that is not
     * a LinearLayout fails the cast.
     */
    public static ActivitySplashBinding bind(View view) {
        int id = R.id.loadingLayout;
        LinearLayout loadingLayout = ViewBindings.findChildViewById(view, id);
        if (loadingLayout != null) {
            id = R.id.startButton;
            Button startButton = ViewBindings.findChildViewById(view, id);
            if (startButton != null) {
                return new ActivitySplashBinding((LinearLayout) view, loadingLayout, startButton);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
