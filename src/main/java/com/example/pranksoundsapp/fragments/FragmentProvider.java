package com.example.pranksoundsapp.fragments;

import androidx.fragment.app.o;

import ba.Function0;

import ca.Lambda;

/**
 * Returns the same fragment on every call. It is the owner producer for the CoinStoreViewModel
 * lazy.
 */
public final class FragmentProvider extends Lambda implements Function0 {
    public final o fragment;

    public FragmentProvider(o fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment;
    }
}
