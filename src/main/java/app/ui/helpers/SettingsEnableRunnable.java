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
        settings this$0 = this.settings;
        int i = settings.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(this$0, "this$0");

        SettingsBinding binding = this$0.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding.share.setEnabled(true);
    }
}