package com.example.pranksoundsapp.fragments;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the store from the provider's getViewModelStore() for the CategoryViewModel lazy. An
 * owner that is not a ViewModelStoreOwner makes the cast throw.
 */
public final class HostViewModelStoreProvider extends Lambda implements Function0 {
    public final Function0 provider;

    public HostViewModelStoreProvider(FragmentProvider provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    public final Object invoke() {
        ViewModelStore store = ((ViewModelStoreOwner) provider.invoke()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, "ownerProducer().viewModelStore");
        return store;
    }
}