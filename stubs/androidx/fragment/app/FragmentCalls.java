package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.view.LayoutInflater;

/**
 * Stand-in for the one-letter Fragment members the decompiled code calls (on o, a Fragment, and
 * n_2, a DialogFragment): each hands on to the real Fragment member.
 */
public interface FragmentCalls {
    default FragmentActivity Q() {
        return ((Fragment) this).requireActivity();
    }

    default Context R() {
        return ((Fragment) this).requireContext();
    }

    default FragmentActivity g() {
        return ((Fragment) this).getActivity();
    }

    default LayoutInflater k() {
        return ((Fragment) this).getLayoutInflater();
    }

    default Resources n() {
        return ((Fragment) this).getResources();
    }

    default String o(int resId) {
        return ((Fragment) this).getString(resId);
    }

    default boolean r() {
        return ((Fragment) this).isAdded();
    }

    default void W(Intent intent) {
        ((Fragment) this).startActivity(intent);
    }
}
