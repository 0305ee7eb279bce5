package com.example.pranksoundsapp.fragments;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import viewmodel.CoinStoreViewModel;

import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;

/**
 * Builds CoinStoreViewModel through getViewModelFactory, using the produced owner and the scope given at
 * construction.
 */
public final class ViewModelLazyFactory extends Lambda implements Function0 {
    public final Function0 ownerProducer;
    public final org.koin.core.scope.Scope scope;

    public ViewModelLazyFactory(FragmentProvider ownerProducer, org.koin.core.scope.Scope scope) {
        super(0);
        this.ownerProducer = ownerProducer;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        // The producer is invoked on every call, and its result must be a ViewModelStoreOwner or the cast throws
        // ClassCastException.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerProducer.invoke();
        org.koin.core.scope.Scope currentScope = scope;
        return GetViewModelFactoryKt.getViewModelFactory(owner, Reflection.getOrCreateKotlinClass(CoinStoreViewModel.class), null, null, null, currentScope);
    }
}