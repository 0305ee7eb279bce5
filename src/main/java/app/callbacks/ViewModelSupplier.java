package app.callbacks;

import androidx.lifecycle.q0_2;

import ca.q_2;
import l7.z0_2;
import viewmodel.CoinStoreViewModel;

/**
 * Factory producer for ViewModelLazy; a() runs only when the view model is first requested.
 */
public final class ViewModelSupplier extends ca.j_2 implements ba.a_2 {
    public final q0_2 owner;
    public final hb.a_2 qualifier;

    public ViewModelSupplier(q0_2 owner, hb.a_2 qualifier) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
    }

    @Override
    public final Object a() {
        // owner and qualifier are passed to z0_2.b unchanged.
        return z0_2.b(this.owner, q_2.a(CoinStoreViewModel.class), this.qualifier);
    }
}
