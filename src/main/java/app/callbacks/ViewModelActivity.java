package app.callbacks;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelLazy;

import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import viewmodel.CoinStoreViewModel;

/**
 * The view model is built on the first getRemoteConfigHelper call and then cached by ViewModelLazy.
 */
public class ViewModelActivity extends AppCompatActivity {
    /**
     * The store comes from this activity, and the factory from ViewModelSupplier with the Koin
     * scope.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(CoinStoreViewModel.class), new ViewModelStoreSupplier(this), new ViewModelSupplier(this, AndroidKoinScopeExtKt.getKoinScope(this)));

    public final CoinStoreViewModel getRemoteConfigHelper() {
        return (CoinStoreViewModel) this.viewModel.getValue();
    }
}
