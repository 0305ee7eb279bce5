package app.callbacks;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Reflection;
import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;
import viewmodel.CoinStoreViewModel;

/**
 * Factory producer for ViewModelLazy; invoke() runs only when the view model is first requested.
 */
public final class ViewModelSupplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final ViewModelStoreOwner owner;
    public final org.koin.core.scope.Scope scope;

    public ViewModelSupplier(ViewModelStoreOwner owner, org.koin.core.scope.Scope scope) {
        super(0);
        this.owner = owner;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        // owner and scope are passed to getViewModelFactory unchanged.
        return GetViewModelFactoryKt.getViewModelFactory(this.owner, Reflection.getOrCreateKotlinClass(CoinStoreViewModel.class), null, null, null, this.scope);
    }
}
