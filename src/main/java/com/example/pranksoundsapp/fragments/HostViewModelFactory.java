package com.example.pranksoundsapp.fragments;

import androidx.lifecycle.q0_2;

import ba.Function0;

import ca.Lambda;
import ca.Reflection;

import categories.CategoryViewModel;

import l7.z0_2;

/**
 * Works like ViewModelLazyFactory but builds CategoryViewModel. The provider's result must be a
 * q0_2.
 */
public final class HostViewModelFactory extends Lambda implements Function0 {
    public final Function0 provider;
    public final hb.a_2 scope;

    public HostViewModelFactory(HostFragmentProvider provider, hb.a_2 scope) {
        super(0);
        this.provider = provider;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        q0_2 owner = (q0_2) provider.invoke();
        hb.a_2 currentScope = scope;
        return z0_2.b(owner, Reflection.getOrCreateKotlinClass(CategoryViewModel.class), currentScope);
    }
}
