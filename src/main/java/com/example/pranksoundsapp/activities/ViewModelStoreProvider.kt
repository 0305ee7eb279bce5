/*
 * Returns the activity's ViewModelStore on each call, so ViewModelLazy keeps the view model in
 * that activity's store.
 */
package com.example.pranksoundsapp.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class ViewModelStoreProvider(
    private val activity: ComponentActivity,
) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
