package ca;

/**
 * Stand-in under the name the decompiled code uses for kotlin.jvm.internal.Lambda (also
 * internal.Lambda, kotlinjvm.Lambda): it is kotlin-stdlib's Lambda.
 */
public abstract class Lambda<R> extends kotlin.jvm.internal.Lambda<R> {
    public Lambda(int arity) {
        super(arity);
    }
}
