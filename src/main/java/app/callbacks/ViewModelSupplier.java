package app.callbacks;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Reflection;
import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;
import viewmodel.CoinStoreViewModel;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import org.koin.core.scope.Scope;

/**
 * Factory producer for ViewModelLazy; invoke() runs only when the view model is first requested.
 */
public final class ViewModelSupplier extends Lambda implements Function0 {
    public final ViewModelStoreOwner owner;
    public final Scope scope;

    public ViewModelSupplier(ViewModelStoreOwner owner, Scope scope) {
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
