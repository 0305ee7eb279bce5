/*
 * Handles two unrelated clicks chosen by kind. One switches the app to the "es" language from the
 * languages screen; the other opens the privacy policy page in an external viewer from the
 * settings fragment.
 */
package app.callbacks;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.example.pranksoundsapp.activities.MainActivity;
import com.example.pranksoundsapp.activities.languages;
import com.example.pranksoundsapp.fragments.settings;

import kotlin.jvm.internal.Intrinsics;

import media.LanguagePrefs;

/**
 * The type of target depends on kind: 0 expects a languages activity and any other value a
 * settings fragment.
 */
public final class PrivacyOrLanguageClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public PrivacyOrLanguageClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        switch (kind) {
            case 0:

        languages activity = (languages) this.target;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Runs on every click, before the saved language is compared.
        activity.handleLanguageClick();
        // Choosing the language that is already saved only shows a toast.
        if (Intrinsics.areEqual("es", LanguagePrefs.getLanguage(activity))) {
            Toast.makeText(activity, "Already Selected!!!", Toast.LENGTH_SHORT).show();
        } else {
            // The language is saved before it is applied; MainActivity then starts and this
            // activity finishes, so the screens that follow are created after the change.
            LanguagePrefs.saveLanguage(activity, "es");
            LanguagePrefs.applyLanguage(activity, "es");
            Intent intent = new Intent(activity, MainActivity.class);
            activity.startActivity(intent);
            activity.finish();

        }
        break;
            default:
        settings fragment = (settings) this.target;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Any exception from startActivity, such as ActivityNotFoundException when no app can open
        // the link, is caught and only printed, so the click then has no visible effect.
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://apps.example/p/privacy-policy.html"));
            fragment.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        break;
        }
    }
}
