package com.example.pranksoundsapp.fragments;

import androidx.lifecycle.ViewModelStoreOwner;

import viewmodel.CoinStoreViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;

/**
 * Produces the factory for CoinStoreViewModel, bound to the owner and qualifier captured at
 * construction.
 */
public final class SettingsViewModelLambda extends Lambda implements Function0 {
    public final Function0 ownerProducer;
    public final Scope qualifier;

    public SettingsViewModelLambda(SettingsOwnerLambda ownerProducer, Scope qualifier) {
        super(0);
        this.ownerProducer = ownerProducer;
        this.qualifier = qualifier;
    }

    @Override
    public final Object invoke() {
        // The owner is fetched again on each call. The producer must return a ViewModelStoreOwner,
        // or this cast throws.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerProducer.invoke();
        Scope qualifier = this.qualifier;
        return GetViewModelFactoryKt.getViewModelFactory(owner, Reflection.getOrCreateKotlinClass(CoinStoreViewModel.class), null, null, null, qualifier);
    }
}