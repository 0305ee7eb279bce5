package app.ui.helpers;

import com.example.pranksoundsapp.fragments.settings;

import databinding.SettingsBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Re-enables binding.share of settings when run; throws instead of skipping if the binding is
 * null at that point.
 */
public final class SettingsEnableRunnable implements Runnable {
    public final settings settings;

    public SettingsEnableRunnable(settings settings) {
        this.settings = settings;
    }

    @Override
    public final void run() {
        settings fragment = this.settings;
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        SettingsBinding binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding.share.setEnabled(true);
    }
}