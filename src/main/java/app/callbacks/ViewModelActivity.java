package app.callbacks;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelLazy;

import ca.q_2;
import media.d_2;
import viewmodel.CoinStoreViewModel;

/**
 * The view model is built on the first getViewModel call and then cached by ViewModelLazy.
 */
public class ViewModelActivity extends AppCompatActivity {
    /**
     * The store comes from this activity, and the factory from ViewModelSupplier with the d_2.g
     * qualifier.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(q_2.a(CoinStoreViewModel.class), new ViewModelStoreSupplier(this), new ViewModelSupplier(this, d_2.g(this)));

    public final CoinStoreViewModel getViewModel() {
        return (CoinStoreViewModel) this.viewModel.getValue();
    }
}
