package app.callbacks;

import android.content.Intent;
import android.view.View;

import com.example.pranksoundsapp.activities.languages;
import com.example.pranksoundsapp.fragments.settings;

import kotlin.jvm.internal.Intrinsics;

/**
 * The type of target depends on mode: 0 expects a languages activity and finishes it. Any other
 * value expects a settings fragment and opens languages.
 */
public final class LanguageClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public LanguageClickListener(int i, Object obj) {
        this.mode = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        switch (this.mode) {
            case 0:
        languages this_L = (languages) this.target;
        int i = languages.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(this_L, "this$0");
        this_L.finish();
        break;
            default:
        settings lifecycleScope = (settings) this.target;
        int i2 = settings.DEFAULT_INDEX;

        Intrinsics.checkNotNullParameter(lifecycleScope, "this$0");
        // requireContext throws IllegalStateException if the fragment is not attached.
        lifecycleScope.startActivity(new Intent(lifecycleScope.requireContext(), languages.class));
        break;
        }
    }
}
