package app.viewmodel;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.internal.Intrinsics;

public final class MutableCreationExtras extends CreationExtras {
    // lifecycle's own MutableCreationExtras holds the entries: only it can read them all from
    // another CreationExtras.
    public final androidx.lifecycle.viewmodel.MutableCreationExtras map;

    public MutableCreationExtras(CreationExtras initialExtras) {
        super();
        Intrinsics.checkNotNullParameter(initialExtras, "initialExtras");
        // Starts with every entry of initialExtras.
        map = new androidx.lifecycle.viewmodel.MutableCreationExtras(initialExtras);
    }

    /**
     * The int is ignored; construction starts from CreationExtras.Empty.INSTANCE.
     */
    public MutableCreationExtras(int unused) {
        this(CreationExtras.Empty.INSTANCE);
    }

    @Override
    public <T> T get(CreationExtras.Key<T> key) {
        return map.get(key);
    }
}