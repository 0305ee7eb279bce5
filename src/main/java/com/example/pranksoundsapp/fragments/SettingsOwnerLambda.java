package com.example.pranksoundsapp.fragments;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Supplies this fragment as the owner for the view model lookups.
 */
public final class SettingsOwnerLambda extends Lambda implements Function0 {
    public final Fragment fragment;

    public SettingsOwnerLambda(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}