package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.d0_2$d;

import functions.Function1;

public final class InitializerEntry<T extends ViewModel> {

    public final Class<T> clazz;
    public final Function1<CreationExtras, T> initializer;

    public InitializerEntry(Class<T> clazz) {
        // Every entry gets the same function d0_2$d.r; only clazz differs between entries.
        final Function1 initializer = d0_2$d.r;
        this.clazz = clazz;
        this.initializer = initializer;
    }
}
