/*
 * Switches the app to French when its option is tapped on the languages screen. A repeat selection
 * only shows a toast; otherwise "fr" is stored, applied and the app restarts at MainActivity.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.example.pranksoundsapp.activities.MainActivity;
import com.example.pranksoundsapp.activities.languages;

import media.LanguagePrefs;

import kotlin.jvm.internal.Intrinsics;

public final class FrenchLanguageClickListener implements View.OnClickListener {
    public final languages activity;

    public FrenchLanguageClickListener(languages activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        languages activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.handleLanguageClick();
        // A null stored language never equals "fr", so a first-ever choice always takes the
        // switching path.
        if (Intrinsics.areEqual("fr", LanguagePrefs.getLanguage(activity))) {
            Toast.makeText(activity, "Already Selected!!!", Toast.LENGTH_SHORT).show();
            return;
        }
        // Both calls run before the restart and finish, so they are done before MainActivity is
        // launched from here.
        LanguagePrefs.saveLanguage(activity, "fr");
        LanguagePrefs.applyLanguage(activity, "fr");
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
