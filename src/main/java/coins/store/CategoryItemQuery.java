/*
 * Runs a prepared SELECT over categoryItem and maps every cursor row into a CategoryItem,
 * returning them as a list. PrankDaoImpl.observeCategoryItems hands an instance to Room's
 * invalidation tracker, which calls call again whenever the table changes. The same statement
 * therefore serves every run and is released only in finalize.
 */
package coins.store;

import android.database.Cursor;

import entity.CategoryItem;

import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class CategoryItemQuery implements Callable {
	/**
	 * Owned by this callable for its whole life and executed again on every call.
	 */
	public final RoomSQLiteQuery statement;

	public final PrankDaoImpl dao;

	public CategoryItemQuery(PrankDaoImpl dao, RoomSQLiteQuery statement) {
		this.dao = dao;
		this.statement = statement;
	}

	/**
	 * The pooled query goes back to Room only when this object is garbage-collected, because call
	 * may run many times before then.
	 */
	@Override
	public final void finalize() {
		this.statement.release();
	}

	@Override
	public final Object call() {
		Cursor cursor = this.dao.database.query(this.statement);
		ArrayList items;
		try {
			// Indexes are looked up by column name on each run, so column order in SELECT * does
			// not matter. A missing column throws, and the finally block still closes the cursor.
			int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
			int imageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "image");
			int itemBgColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "Itembgcolor");
			int textViewBgColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "textviewBgcolor");
			int isLockedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isLocked");
			int positionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "position");
			int spanishNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "spanish_name");
			int italianNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "italian_name");
			int arabicNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "arabic_name");
			int japaneseNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "japanese_name");
			int frenchNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "french_name");
			// The list is presized to the row count, so an empty table gives an empty list, never
			// null.
			items = new ArrayList(cursor.getCount());
			while (cursor.moveToNext()) {
				String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
				int image = cursor.getInt(imageIndex);
				int itemBgColor = cursor.getInt(itemBgColorIndex);
				int textViewBgColor = cursor.getInt(textViewBgColorIndex);
				// Decodes the 1/0 encoding written by CategoryItemInsertAdapter; for example, a
				// stored 1 becomes true and 0 becomes false.
				boolean isLocked = cursor.getInt(isLockedIndex) != 0;
				int position = cursor.getInt(positionIndex);
				String spanishName = cursor.isNull(spanishNameIndex) ? null : cursor.getString(spanishNameIndex);
				String italianName = cursor.isNull(italianNameIndex) ? null : cursor.getString(italianNameIndex);
				String arabicName = cursor.isNull(arabicNameIndex) ? null : cursor.getString(arabicNameIndex);
				String japaneseName = cursor.isNull(japaneseNameIndex) ? null : cursor.getString(japaneseNameIndex);
				String frenchName = cursor.isNull(frenchNameIndex) ? null : cursor.getString(frenchNameIndex);
				items.add(new CategoryItem(name, image, itemBgColor, textViewBgColor, isLocked, position, spanishName, italianName, arabicName, japaneseName, frenchName));
			}
		} finally {
			cursor.close();
		}
		return items;
	}
}
