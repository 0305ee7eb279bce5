/*
 * Binds an AudioItem's id and coins into an insert on CoinsEarned. Room calls bind once for each
 * inserted entity.
 */
package coins.store;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.pranksoundsapp.room.database.coinsEarnedDatabase;

import entity.AudioItem;

public final class CoinsEarnedInsertAdapter extends EntityInsertionAdapter {
	public CoinsEarnedInsertAdapter(final coinsEarnedDatabase database) {
		super(database);
	}

	@Override
	public final String createQuery() {
		// nullif(?, 0) stores an id of 0 as NULL and any other id as given. With OR ABORT, a
		// conflicting row fails with an error.
		return "INSERT OR ABORT INTO `CoinsEarned` (`id`,`value`) VALUES (nullif(?, 0),?)";
	}

	@Override
	public final void bind(final SupportSQLiteStatement statement, final Object entity) {
		AudioItem audioItem = (AudioItem) entity;
		statement.bindLong(1, audioItem.id);
		statement.bindLong(2, audioItem.coins);
	}
}
