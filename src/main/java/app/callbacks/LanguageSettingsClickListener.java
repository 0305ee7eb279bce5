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
 * The type of target depends on mode: 0 expects a languages activity and any other value a
 * settings fragment.
 */
public final class LanguageSettingsClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public LanguageSettingsClickListener(int i, Object obj) {
        this.mode = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        switch (mode) {
            case 0:

        languages homeScreenBack = (languages) this.target;
        int i = languages.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(homeScreenBack, "this$0");
        homeScreenBack.handleLanguageClick();
        // Choosing the language that is already saved only shows a toast, and 0 is
        // Toast.LENGTH_SHORT.
        if (Intrinsics.areEqual("es", LanguagePrefs.getLanguage(homeScreenBack))) {
            Toast.makeText(homeScreenBack, "Already Selected!!!", 0).show();
        } else {
            LanguagePrefs.saveLanguage(homeScreenBack, "es");
            LanguagePrefs.applyLanguage(homeScreenBack, "es");
            // The locale is saved and applied before MainActivity starts, so the new screen is
            // created with it. finish() then drops the language screen.
            Intent intent = new Intent(homeScreenBack, MainActivity.class);
            homeScreenBack.startActivity(intent);
            homeScreenBack.finish();

        }
        break;
            default:
        settings this$0 = (settings) this.target;
        int i2 = settings.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The catch covers the case where no installed app can handle ACTION_VIEW for the link.
        try {
            Intent intent2 = new Intent(Intent.ACTION_VIEW);
            intent2.setData(Uri.parse("https://apps.example/p/privacy-policy.html"));
            this$0.startActivity(intent2);
        } catch (Exception e) {
            e.printStackTrace();
        }
        break;
        }
    }
}
