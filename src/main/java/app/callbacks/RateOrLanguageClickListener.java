/*
 * Routes a click by kind. With 0, target is treated as a languages activity and the app switches
 * to Italian the same way the other language listeners do. Any other value treats target as a
 * settings fragment and opens RateUsDialogFragment.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.example.pranksoundsapp.activities.MainActivity;
import com.example.pranksoundsapp.activities.languages;
import com.example.pranksoundsapp.fragments.settings;

import app.ui.helpers.RateUsDialogFragment;
import media.LanguagePrefs;

import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

public final class RateOrLanguageClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; it chooses both the branch and the type that target is cast to.
     */
    public final int kind;
    public final Object target;

    public RateOrLanguageClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                languages activity = (languages) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.handleLanguageClick();
                // A missing stored language fails this null-safe check, so only an existing "it"
                // stops the switch.
                if (Intrinsics.areEqual("it", LanguagePrefs.getLanguage(activity))) {
                    Toast.makeText(activity, "Already Selected!!!", Toast.LENGTH_SHORT).show();
                    return;
                }
                LanguagePrefs.saveLanguage(activity, "it");
                LanguagePrefs.applyLanguage(activity, "it");
                activity.startActivity(new Intent(activity, MainActivity.class));
                activity.finish();
                return;
            default:
                // Every nonzero kind lands here, so a languages target paired with such a kind
                // fails this cast.
                Fragment fragment = (settings) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The dialog is built before the host is checked and is simply dropped when there
                // is no host.
                DialogFragment dialogFragment = new RateUsDialogFragment();
                FragmentActivity hostActivity = fragment.getActivity();
                // getActivity returns null while the fragment is not attached; the click then does
                // nothing.
                if (hostActivity != null) {
                    FragmentManager fragmentManager = hostActivity.getSupportFragmentManager();
                    if (fragmentManager != null) {
                        // Shown under the tag "Dialog", which the FragmentManager can use to find
                        // it later.
                        dialogFragment.show(fragmentManager, "Dialog");
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
