package app.callbacks;

import android.content.Intent;
import android.view.View;

import com.example.pranksoundsapp.activities.languages;
import com.example.pranksoundsapp.fragments.settings;

import kotlin.jvm.internal.Intrinsics;

/**
 * The type of target depends on kind: 0 expects a languages activity and finishes it. Any other
 * value expects a settings fragment and opens languages.
 */
public final class LanguageClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public LanguageClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        switch (this.kind) {
            case 0:
        languages activity = (languages) this.target;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
        break;
            default:
        settings fragment = (settings) this.target;

        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // requireContext throws IllegalStateException if the fragment is not attached.
        fragment.startActivity(new Intent(fragment.requireContext(), languages.class));
        break;
        }
    }
}
