/*
 * Zero-argument function whose invoke has no effect and returns Unit.INSTANCE. The shared INSTANCE
 * spares callers from allocating one.
 */
package com.example.pranksoundsapp.fragments;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

// Action that does nothing.
public final class NoOpAction extends Lambda implements Function0 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
