package androidx.fragment.app;

/** Stand-in under the name the decompiled code uses for Fragment, with its one-letter calls. */
public class o extends Fragment implements FragmentCalls {
}
