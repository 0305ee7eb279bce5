/*
 * Holds the settings screen's LinearLayout root and its six child views as public fields. It has
 * no inflate or bind, so whoever constructs it must pass views already found, and getRoot returns
 * the root it was given.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout/fragment_settings: the settings fragment looks its views up itself.
 */
public final class SettingsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final FrameLayout adFrame;
    public final TextView favourite;
    public final TextView language;
    public final TextView privacyPolicy;
    public final TextView rateus;
    public final TextView share;

    /**
     * Nothing is checked here: a null argument is stored as is, and the field is null until a
     * caller tests it.
     */
    public SettingsBinding(LinearLayout rootView, FrameLayout adFrame, TextView favourite, TextView language,
            TextView privacyPolicy, TextView rateus, TextView share) {
        this.rootView = rootView;
        this.adFrame = adFrame;
        this.favourite = favourite;
        this.language = language;
        this.privacyPolicy = privacyPolicy;
        this.rateus = rateus;
        this.share = share;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
