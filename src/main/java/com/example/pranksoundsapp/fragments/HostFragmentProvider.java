package com.example.pranksoundsapp.fragments;

import androidx.fragment.app.o;

import ba.Function0;

import ca.Lambda;

/**
 * Returns the fragment it was given, unchanged, on every call. earnCoins passes itself.
 */
public final class HostFragmentProvider extends Lambda implements Function0 {
    public final o fragment;

    public HostFragmentProvider(o fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment;
    }
}
