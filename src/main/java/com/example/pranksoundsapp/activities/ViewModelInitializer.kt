package com.example.pranksoundsapp.activities

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import viewmodel.CategoryViewModel
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import factories.ViewModelFactories
import scope.Scope

/**
 * Factory producer for ViewModelLazy, invoked when the view model is first needed.
 */
class ViewModelInitializer(
    private val owner: ViewModelStoreOwner,
    private val scope: Scope,
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    /**
     * Builds a CategoryViewModel factory bound to this owner and scope.
     */
    override fun invoke(): ViewModelProvider.Factory = ViewModelFactories.getViewModelFactory(owner,
        CategoryViewModel::class,
        scope,
    )
}
