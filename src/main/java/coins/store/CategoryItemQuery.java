package coins.store;

import android.database.Cursor;

import entity.CategoryItem;

import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Reads every row of the bound query into CategoryItem objects. The statement is not released
 * after a call, so call can run again on it; release happens only in finalize.
 */
public final class CategoryItemQuery implements Callable {
	public final RoomSQLiteQuery statement;

	public final PrankDaoImpl dao;

	public CategoryItemQuery(PrankDaoImpl dao, RoomSQLiteQuery statement) {
		this.dao = dao;
		this.statement = statement;
	}

	@Override
	public final void finalize() {
		this.statement.release();
	}

	@Override
	public final Object call() {
		Cursor n = this.dao.database.query(this.statement);
		ArrayList arrayList;
		try {
			// Column indexes are looked up once by name, so column order in the table does not
			// matter, and a missing column fails here before any row is read.
			int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(n, "name");
			int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(n, "image");
			int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(n, "Itembgcolor");
			int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(n, "textviewBgcolor");
			int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(n, "isLocked");
			int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(n, "position");
			int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(n, "spanish_name");
			int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(n, "italian_name");
			int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(n, "arabic_name");
			int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(n, "japanese_name");
			int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(n, "french_name");
			arrayList = new ArrayList(n.getCount());
			while (n.moveToNext()) {
				String name = n.isNull(columnIndexOrThrow) ? null : n.getString(columnIndexOrThrow);
				int image = n.getInt(columnIndexOrThrow2);
				int int1 = n.getInt(columnIndexOrThrow3);
				int int2 = n.getInt(columnIndexOrThrow4);
				// isLocked is stored as an integer; any nonzero value reads as true.
				boolean isLocked = n.getInt(columnIndexOrThrow5) != 0;
				int position = n.getInt(columnIndexOrThrow6);
				String spanishName = n.isNull(columnIndexOrThrow7) ? null : n.getString(columnIndexOrThrow7);
				String italianName = n.isNull(columnIndexOrThrow8) ? null : n.getString(columnIndexOrThrow8);
				String arabicName = n.isNull(columnIndexOrThrow9) ? null : n.getString(columnIndexOrThrow9);
				String japaneseName = n.isNull(columnIndexOrThrow10) ? null : n.getString(columnIndexOrThrow10);
				String frenchName = n.isNull(columnIndexOrThrow11) ? null : n.getString(columnIndexOrThrow11);
				arrayList.add(new CategoryItem(name, image, int1, int2, isLocked, position, spanishName, italianName, arabicName, japaneseName, frenchName));
			}
		} finally {
			// Closing in finally frees the cursor even when reading a row throws.
			n.close();
		}
		return arrayList;
	}
}
