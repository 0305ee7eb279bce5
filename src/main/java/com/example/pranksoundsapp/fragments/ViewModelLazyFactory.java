package com.example.pranksoundsapp.fragments;

import androidx.lifecycle.q0_2;

import ba.Function0;

import ca.Lambda;
import ca.Reflection;

import coinstore.CoinStoreViewModel;

import l7.z0_2;

/**
 * Builds CoinStoreViewModel through z0_2.b, using the produced owner and the scope given at
 * construction.
 */
public final class ViewModelLazyFactory extends Lambda implements Function0 {
    public final Function0 ownerProducer;
    public final hb.a_2 scope;

    public ViewModelLazyFactory(FragmentProvider ownerProducer, hb.a_2 scope) {
        super(0);
        this.ownerProducer = ownerProducer;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        // The producer is invoked on every call, and its result must be a q0_2 or the cast throws
        // ClassCastException.
        q0_2 owner = (q0_2) ownerProducer.invoke();
        hb.a_2 currentScope = scope;
        return z0_2.b(owner, Reflection.getOrCreateKotlinClass(CoinStoreViewModel.class), currentScope);
    }
}
