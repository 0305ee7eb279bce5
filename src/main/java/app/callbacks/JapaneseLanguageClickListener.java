/*
 * Switches the app to Japanese when its option is tapped on the languages screen. If "ja" is
 * already the stored choice, a toast is the only effect; otherwise the code saves, applies and
 * restarts into MainActivity.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.example.pranksoundsapp.activities.MainActivity;
import com.example.pranksoundsapp.activities.languages;

import media.LanguagePrefs;

import kotlin.jvm.internal.Intrinsics;

public final class JapaneseLanguageClickListener implements View.OnClickListener {
    public final languages activity;

    public JapaneseLanguageClickListener(languages activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        languages activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.handleLanguageClick();
        // The null-safe comparison sends a missing stored value down the switching path as well.
        if (Intrinsics.areEqual("ja", LanguagePrefs.getLanguage(activity))) {
            Toast.makeText(activity, "Already Selected!!!", Toast.LENGTH_SHORT).show();
            return;
        }
        // Save, apply, start and finish run in this order; finish closes the languages screen
        // after the new screen has been requested.
        LanguagePrefs.saveLanguage(activity, "ja");
        LanguagePrefs.applyLanguage(activity, "ja");
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
