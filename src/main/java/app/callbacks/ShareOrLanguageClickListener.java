/*
 * Each branch works on the target given at construction. The Arabic branch mirrors the other
 * language listeners. The share branch disables the settings share button, opens the system
 * chooser with a fixed subject and the text from ShareText, and schedules SettingsEnableRunnable
 * two seconds later.
 */
package app.callbacks;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.example.pranksoundsapp.activities.MainActivity;
import com.example.pranksoundsapp.activities.languages;
import com.example.pranksoundsapp.fragments.settings;

import app.ui.helpers.SettingsEnableRunnable;
import databinding.SettingsBinding;
import media.LanguagePrefs;
import sharing.ShareText;

import kotlin.jvm.internal.Intrinsics;

/**
 * Same kind dispatch as RateOrLanguageClickListener. With 0 it selects Arabic on a languages
 * activity; any other value shares the app from a settings fragment.
 */
public final class ShareOrLanguageClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ShareOrLanguageClickListener(int kind, Object target) {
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
                // The stored value is compared null-safely; only a different or missing value
                // leads to the save, apply and restart.
                if (Intrinsics.areEqual("ar", LanguagePrefs.getLanguage(activity))) {
                    Toast.makeText(activity, "Already Selected!!!", Toast.LENGTH_SHORT).show();
                    return;
                }
                LanguagePrefs.saveLanguage(activity, "ar");
                LanguagePrefs.applyLanguage(activity, "ar");
                activity.startActivity(new Intent(activity, MainActivity.class));
                activity.finish();
                return;
            default:
                settings fragment = (settings) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Read before the button is touched, so a null binding throws while the button is
                // still enabled and nothing has been scheduled.
                SettingsBinding binding = fragment.binding;
                if (binding != null) {
                    // disabled while the chooser opens, re-enabled after a short delay
                    binding.share.setEnabled(false);
                    try {
                        // ACTION_SEND with type text/plain lets any app that accepts plain text
                        // appear in the chooser.
                        Intent intent = new Intent("android.intent.action.SEND");
                        intent.setType("text/plain");
                        intent.putExtra("android.intent.extra.SUBJECT", "Prank Sounds App");
                        intent.putExtra("android.intent.extra.TEXT", ShareText.getText());
                        fragment.startActivity(Intent.createChooser(intent, "Share using "));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // A no-argument Handler is bound to the calling thread's Looper, which is the
                    // main thread for a click, so the runnable runs there after 2000 ms.
                    new Handler().postDelayed(new SettingsEnableRunnable(fragment), 2000);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
