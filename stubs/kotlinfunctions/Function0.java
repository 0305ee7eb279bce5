package kotlinfunctions;

/** Stand-in under the name the decompiled code uses for kotlin.jvm.functions.Function0: see ba.Function0. */
public interface Function0<R> extends ba.Function0<R> {
}
