/*
 * Mirrors the stored coin total into the PrankSounds screen whenever the observed list changes. As
 * a SQLiteEventStore function, it deletes the log_event_dropped rows of the given database and
 * sets last_metrics_upload_ms from the store's clock.
 */
package app.ui.helpers;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import com.example.pranksoundsapp.fragments.PrankSounds;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

import entity.AudioItem;

import counters.ClickCounter;

import java.util.List;

import mappers.CoinMapper;

import databinding.FragmentPrankSoundsBinding;

/**
 * Serves two callbacks. owner must be a PrankSounds for onChanged and a SQLiteEventStore for apply,
 * or the cast throws.
 */
public final class LiveDataObserverAdapter implements Observer, SQLiteEventStore.Function {
    public final Object owner;

    public LiveDataObserverAdapter(Object owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Object value) {
        final PrankSounds fragment = (PrankSounds) this.owner;
        List<AudioItem> items = (List<AudioItem>) value;
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        // Reads only the first item; an empty list throws from get(0). The noOfCoins text and
        // ClickCounter.coins get the same number.
        ClickCounter.currentCoins = CoinMapper.toModel(items.get(0));
        final int coinsEarned = items.get(0).coins;
        FragmentPrankSoundsBinding binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        TextView coinsTextView = binding.noOfCoins;
        coinsTextView.setText(String.valueOf(coinsEarned));
        ClickCounter.coins = coinsEarned;
    }

    @Override
    public final Object apply(Object value) {
        SQLiteDatabase database = (SQLiteDatabase) value;
        SQLiteEventStore eventStore = (SQLiteEventStore) this.owner;

        // Every row of log_event_dropped is removed first. The statement below then sets
        // last_metrics_upload_ms on all rows of global_log_event_state, since it has no WHERE
        // clause.
        SQLiteStatement clearDroppedStatement = database.compileStatement("DELETE FROM log_event_dropped");
        clearDroppedStatement.execute();
        // The value is the store's wall clock reading joined into the SQL text. null is returned
        // because the function has no result.
        SQLiteStatement updateStatement = database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + eventStore.wallClock.getTime());
        updateStatement.execute();

        return null;
    }
}
