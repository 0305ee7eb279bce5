package app.viewmodel;

import runtime.Intrinsics;

public final class MutableCreationExtras extends CreationExtras {
    public MutableCreationExtras(CreationExtras initialExtras) {
        super();
        Intrinsics.checkNotNullParameter(initialExtras, "initialExtras");
        // Starts with every entry of initialExtras.
        map.putAll(initialExtras.map);
    }

    /**
     * The int is ignored; construction starts from CreationExtras.Empty.INSTANCE.
     */
    public MutableCreationExtras(int unused) {
        this(CreationExtras.Empty.INSTANCE);
    }
}
