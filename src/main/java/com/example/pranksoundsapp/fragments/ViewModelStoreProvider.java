package com.example.pranksoundsapp.fragments;

import androidx.lifecycle.p0_2;
import androidx.lifecycle.q0_2;

import ba.Function0;

import ca.Intrinsics;
import ca.Lambda;

/**
 * Supplies the store from the owner's C() for the CoinStoreViewModel lazy. The owner must be a
 * q0_2.
 */
public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Function0 ownerProducer;

    public ViewModelStoreProvider(FragmentProvider ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final Object invoke() {
        p0_2 store = ((q0_2) ownerProducer.invoke()).C();
        Intrinsics.e(store, "ownerProducer().viewModelStore");
        return store;
    }
}
