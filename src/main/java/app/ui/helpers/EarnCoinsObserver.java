/*
 * Serves as the earnCoins fragment's observer for the coin list and as a BundleListener. owner
 * must be an earnCoins for onChanged and a BundleHolder for saveState, or the cast throws.
 */
package app.ui.helpers;

import android.os.Bundle;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import com.example.pranksoundsapp.fragments.earnCoins;

import entity.AudioItem;

import counters.ClickCounter;

import java.util.List;

import listeners.BundleListener;

import mappers.CoinMapper;

import receivers.BundleHolder;

import databinding.EarnCoinsBinding;

public final class EarnCoinsObserver implements Observer, BundleListener {
    public final Object owner;

    public EarnCoinsObserver(Object owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Object value) {
        final earnCoins fragment = (earnCoins) this.owner;
        List<AudioItem> items = (List<AudioItem>) value;
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        // Only the first list item is read; an empty list makes get(0) throw.
        ClickCounter.currentCoins = CoinMapper.toModel(items.get(0));
        final int coinsEarned = items.get(0).coins;
        EarnCoinsBinding binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        TextView coinsTextView = binding.coinsText;
        coinsTextView.setText(String.valueOf(coinsEarned));
        // The on-screen count and ClickCounter.coins are both set from that item's coins, so they
        // match after each change.
        ClickCounter.coins = coinsEarned;
    }

    @Override
    public final void saveState(Bundle state) {
        ((BundleHolder) this.owner).receiver.dispatch(state);
    }
}
