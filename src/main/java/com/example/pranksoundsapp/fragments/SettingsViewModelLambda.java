package com.example.pranksoundsapp.fragments;

import androidx.lifecycle.ViewModelStoreOwner;

import viewmodel.CoinStoreViewModel;

import functions.Function0;

import internal.Lambda;
import internal.Reflection;

import hb.a_2;

import l7.z0_2;

/**
 * Produces the factory for CoinStoreViewModel, bound to the owner and qualifier captured at
 * construction.
 */
public final class SettingsViewModelLambda extends Lambda implements Function0 {
    public final Function0 ownerProducer;
    public final a_2 qualifier;

    public SettingsViewModelLambda(SettingsOwnerLambda ownerProducer, a_2 qualifier) {
        super(0);
        this.ownerProducer = ownerProducer;
        this.qualifier = qualifier;
    }

    @Override
    public final Object invoke() {
        // The owner is fetched again on each call. The producer must return a ViewModelStoreOwner,
        // or this cast throws.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerProducer.invoke();
        a_2 qualifier = this.qualifier;
        return z0_2.b(owner, Reflection.getOrCreateKotlinClass(CoinStoreViewModel.class), qualifier);
    }
}
