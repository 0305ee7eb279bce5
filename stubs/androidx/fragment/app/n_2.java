package androidx.fragment.app;

/** Stand-in under the name the decompiled code uses for DialogFragment, with its one-letter calls. */
public class n_2 extends DialogFragment implements FragmentCalls {
}
