/*
 * Switches the app to English when the English option on the languages screen is tapped. After the
 * activity's own click handling, a repeat choice only shows a toast, while a new choice saves and
 * applies "en" and restarts at MainActivity.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.example.pranksoundsapp.activities.MainActivity;
import com.example.pranksoundsapp.activities.languages;

import media.LanguagePrefs;

import kotlin.jvm.internal.Intrinsics;

public final class EnglishLanguageClickListener implements View.OnClickListener {
    public final languages activity;

    public EnglishLanguageClickListener(languages activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        languages activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.handleLanguageClick();
        // areEqual is null-safe, so when no language is stored the comparison fails and the switch
        // goes ahead.
        if (Intrinsics.areEqual("en", LanguagePrefs.getLanguage(activity))) {
            Toast.makeText(activity, "Already Selected!!!", Toast.LENGTH_SHORT).show();
            return;
        }
        // Saved and applied before MainActivity starts; finish then closes the languages screen,
        // so Back does not return to it.
        LanguagePrefs.saveLanguage(activity, "en");
        LanguagePrefs.applyLanguage(activity, "en");
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
