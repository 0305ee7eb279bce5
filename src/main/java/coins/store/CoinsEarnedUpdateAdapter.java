/*
 * Binds an AudioItem into an UPDATE on CoinsEarned that rewrites id and value for the row whose id
 * equals the item's id.
 */
package coins.store;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.pranksoundsapp.room.database.coinsEarnedDatabase;

import entity.AudioItem;

public final class CoinsEarnedUpdateAdapter extends EntityDeletionOrUpdateAdapter {
	public CoinsEarnedUpdateAdapter(final coinsEarnedDatabase database) {
		super(database);
	}

	@Override
	public final String createQuery() {
		return "UPDATE OR ABORT `CoinsEarned` SET `id` = ?,`value` = ? WHERE `id` = ?";
	}

	@Override
	public final void bind(final SupportSQLiteStatement statement, final Object entity) {
		AudioItem audioItem = (AudioItem) entity;
		statement.bindLong(1, audioItem.id);
		statement.bindLong(2, audioItem.coins);
		// Position 3 repeats the id to select the row, so the id is written back unchanged. An id
		// with no matching row updates nothing.
		statement.bindLong(3, audioItem.id);
	}
}
