package kotlinjvm;

/** Stand-in under the name the decompiled code uses for kotlin.jvm.internal.Lambda: see ca.Lambda. */
public abstract class Lambda<R> extends ca.Lambda<R> {
    public Lambda(int arity) {
        super(arity);
    }
}
