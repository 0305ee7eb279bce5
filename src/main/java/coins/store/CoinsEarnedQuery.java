/*
 * Maps every row of a prepared SELECT on CoinsEarned into an AudioItem built from the id and value
 * columns. Room's invalidation tracker calls call again whenever the table changes, reusing the
 * one statement that finalize releases.
 */
package coins.store;

import android.database.Cursor;

import entity.AudioItem;

import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class CoinsEarnedQuery implements Callable {
	public final RoomSQLiteQuery statement;

	public final PrankDaoImpl dao;

	public CoinsEarnedQuery(PrankDaoImpl dao, RoomSQLiteQuery statement) {
		this.dao = dao;
		this.statement = statement;
	}

	@Override
	public final void finalize() {
		this.statement.release();
	}

	@Override
	public final Object call() {
		final Cursor cursor = this.dao.database.query(this.statement);
		try {
			final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
			// The value column supplies the item's coins.
			final int coinsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "value");
			final ArrayList<AudioItem> list = new ArrayList<AudioItem>(cursor.getCount());
			while (cursor.moveToNext()) {
				final int id = cursor.getInt(idIndex);
				final int coins = cursor.getInt(coinsIndex);
				list.add(new AudioItem(id, coins));
			}
			// The list is returned from inside try, yet the finally block still closes the cursor
			// before the caller receives it.
			return list;
		} finally {
			cursor.close();
		}
	}
}
