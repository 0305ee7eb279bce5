package app.callbacks;

import androidx.lifecycle.Observer;

import com.example.pranksoundsapp.activities.favoritesActivity;

import mappers.CoinMapper;
import databinding.ActivityFavoritesBinding;
import counters.ClickCounter;
import entity.AudioItem;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FavouritesObserver implements Observer, a4.b_2.a_2 {
    public final Object target;

    public FavouritesObserver(Object target) {
        this.target = target;
    }

    /**
     * Expects a non-empty list whose first element is an AudioItem, since an empty list makes
     * get(0) throw. The count is shown and also stored in ClickCounter.count.
     */
    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        favoritesActivity activity = (favoritesActivity) this.target;
        List list = (List) value;
        Intrinsics.checkNotNullParameter(activity, "this$0");

        ClickCounter.currentCounter = CoinMapper.toModel((AudioItem) list.get(0));
        ActivityFavoritesBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        binding.noOfCoins.setText(String.valueOf(((AudioItem) list.get(0)).coins));
        ClickCounter.count = ((AudioItem) list.get(0)).coins;
    }

    /**
     * Needs target to be a y3.t_2, and with a favoritesActivity target the cast throws
     * ClassCastException. Always returns null.
     */
    @Override
    public final Object a() {
        y3.t_2 favouriteRepo = (y3.t_2) this.target;
        for (s3.t_2 fav : (List<s3.t_2>) favouriteRepo.b.z()) {
            favouriteRepo.c.a(fav, 1);
        }
        return null;
    }
}
