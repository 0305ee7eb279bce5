package app.callbacks;

import androidx.lifecycle.Observer;

import com.example.pranksoundsapp.activities.favoritesActivity;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import mappers.CoinMapper;
import databinding.ActivityFavoritesBinding;
import counters.ClickCounter;
import entity.AudioItem;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FavouritesObserver implements Observer, SynchronizationGuard.CriticalSection {
    public final Object target;

    public FavouritesObserver(Object target) {
        this.target = target;
    }

    /**
     * Expects a non-empty list whose first element is an AudioItem, since an empty list makes
     * get(0) throw. The count is shown and also stored in ClickCounter.coins.
     */
    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        favoritesActivity activity = (favoritesActivity) this.target;
        List list = (List) value;
        Intrinsics.checkNotNullParameter(activity, "this$0");

        ClickCounter.currentCoins = CoinMapper.toModel((AudioItem) list.get(0));
        ActivityFavoritesBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        binding.noOfCoins.setText(String.valueOf(((AudioItem) list.get(0)).coins));
        ClickCounter.coins = ((AudioItem) list.get(0)).coins;
    }

    /**
     * Needs target to be a WorkInitializer, and with a favoritesActivity target the cast throws
     * ClassCastException. Always returns null.
     */
    @Override
    public final Object execute() {
        WorkInitializer workInitializer = (WorkInitializer) this.target;
        for (TransportContext transportContext : (List<TransportContext>) workInitializer.store.loadActiveContexts()) {
            workInitializer.scheduler.schedule(transportContext, 1);
        }
        return null;
    }
}
