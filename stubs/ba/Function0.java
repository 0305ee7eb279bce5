package ba;

/**
 * Stand-in under the name the decompiled code uses for kotlin.jvm.functions.Function0 (also
 * functions.Function0, kotlinfunctions.Function0): it is kotlin-stdlib's Function0.
 */
public interface Function0<R> extends kotlin.jvm.functions.Function0<R> {
}
