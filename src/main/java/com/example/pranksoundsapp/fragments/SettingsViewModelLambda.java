package com.example.pranksoundsapp.fragments;

import androidx.lifecycle.ViewModelStoreOwner;

import viewmodel.CoinStoreViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;

/**
 * Produces the factory for CoinStoreViewModel, bound to the owner and scope captured at
 * construction.
 */
public final class SettingsViewModelLambda extends Lambda implements Function0 {
    public final Function0 ownerProducer;
    public final Scope scope;

    public SettingsViewModelLambda(SettingsOwnerLambda ownerProducer, Scope scope) {
        super(0);
        this.ownerProducer = ownerProducer;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        // The owner is fetched again on each call. The producer must return a ViewModelStoreOwner,
        // or this cast throws.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerProducer.invoke();
        Scope scope = this.scope;
        return GetViewModelFactoryKt.getViewModelFactory(owner, Reflection.getOrCreateKotlinClass(CoinStoreViewModel.class), null, null, null, scope);
    }
}