package app.ui.helpers;

import android.content.Intent;

import com.example.pranksoundsapp.activities.favoritesActivity;
import com.example.pranksoundsapp.fragments.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument action, hence arity 0, that builds a favoritesActivity intent and starts it;
 * the settings ad path uses it.
 */
public final class SettingsFavoritesAction extends Lambda<Unit> implements Function0<Unit> {
    public final settings settings;

    public SettingsFavoritesAction(settings settings) {
        super(0);
        this.settings = settings;
    }

    @Override
    public Unit invoke() {
        settings fragment = this.settings;
        Intent intent = new Intent(fragment.requireActivity(), favoritesActivity.class);
        fragment.startActivity(intent);
        return Unit.INSTANCE;
    }
}