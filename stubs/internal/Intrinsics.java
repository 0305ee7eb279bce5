package internal;

/** Stand-in under the name the decompiled code uses for kotlin.jvm.internal.Intrinsics: see ca.i_2. */
public final class Intrinsics extends ca.i_2 {
    private Intrinsics() {
    }
}
