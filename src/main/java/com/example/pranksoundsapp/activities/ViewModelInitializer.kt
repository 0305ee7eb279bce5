/*
 * Supplies, on demand, the factory that builds CategoryViewModel through Koin's
 * getViewModelFactory for the given store owner and Koin scope. ViewModelLazy calls invoke only
 * when the view model is first needed.
 */
package com.example.pranksoundsapp.activities

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import viewmodel.CategoryViewModel
import kotlin.jvm.internal.Lambda
import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.scope.Scope

class ViewModelInitializer(
    private val owner: ViewModelStoreOwner,
    private val scope: Scope,
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): ViewModelProvider.Factory = getViewModelFactory(owner,
        CategoryViewModel::class, null, null,
        scope = scope,
    )
}
