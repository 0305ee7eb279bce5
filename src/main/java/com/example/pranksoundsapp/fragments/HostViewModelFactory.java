/*
 * Produces, on each invoke, a Koin view model factory for CategoryViewModel. It calls the provider
 * for the owner, casts that result to ViewModelStoreOwner, and passes it with the
 * CategoryViewModel class and the scope fixed at construction to getViewModelFactory. earnCoins
 * hands it to a ViewModelLazy, which calls it when the view model is first requested.
 */
package com.example.pranksoundsapp.fragments;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import viewmodel.CategoryViewModel;

import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;

/**
 * Works like ViewModelLazyFactory but builds CategoryViewModel. The provider's result must be a
 * ViewModelStoreOwner.
 */
public final class HostViewModelFactory extends Lambda implements Function0 {
    public final Function0 provider;
    public final org.koin.core.scope.Scope scope;

    public HostViewModelFactory(FragmentProvider provider, org.koin.core.scope.Scope scope) {
        super(0);
        this.provider = provider;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) provider.invoke();
        org.koin.core.scope.Scope currentScope = scope;
        return GetViewModelFactoryKt.getViewModelFactory(owner, Reflection.getOrCreateKotlinClass(CategoryViewModel.class), null, null, null, currentScope);
    }
}
