package com.example.pranksoundsapp.fragments;

import androidx.lifecycle.p0_2;
import androidx.lifecycle.q0_2;

import ba.Function0;

import ca.Intrinsics;
import ca.Lambda;

/**
 * Supplies the store from the provider's C() for the CategoryViewModel lazy. An owner that is not
 * a q0_2 makes the cast throw.
 */
public final class HostViewModelStoreProvider extends Lambda implements Function0 {
    public final Function0 provider;

    public HostViewModelStoreProvider(HostFragmentProvider provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    public final Object invoke() {
        p0_2 store = ((q0_2) provider.invoke()).C();
        Intrinsics.e(store, "ownerProducer().viewModelStore");
        return store;
    }
}
