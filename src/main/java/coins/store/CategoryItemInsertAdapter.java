/*
 * Turns a CategoryItem into the parameters of an insert on the categoryItem table. Room's
 * EntityInsertionAdapter takes the SQL from createQuery and calls bind once for each entity before
 * it executes the statement. Under INSERT OR REPLACE, a row that conflicts with a uniqueness
 * constraint replaces the old row instead of failing.
 */
package coins.store;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.pranksoundsapp.room.database.coinsEarnedDatabase;

import entity.CategoryItem;

public final class CategoryItemInsertAdapter extends EntityInsertionAdapter {
	public CategoryItemInsertAdapter(final coinsEarnedDatabase database) {
		super(database);
	}

	@Override
	public final String createQuery() {
		// Eleven placeholders; the binding positions in bind must follow this column list exactly.
		return "INSERT OR REPLACE INTO `categoryItem` (`name`,`image`,`Itembgcolor`,`textviewBgcolor`,`isLocked`,`position`,`spanish_name`,`italian_name`,`arabic_name`,`japanese_name`,`french_name`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
	}

	@Override
	public final void bind(final SupportSQLiteStatement statement, final Object entity) {
		// The adapter is raw-typed, so passing anything other than a CategoryItem fails here with
		// a ClassCastException.
		CategoryItem categoryItem = (CategoryItem) entity;
		// Nullable text columns bind SQL NULL explicitly instead of handing null to bindString.
		if (categoryItem.name == null) {
			statement.bindNull(1);
		} else {
			statement.bindString(1, categoryItem.name);
		}
		statement.bindLong(2, categoryItem.image);
		statement.bindLong(3, categoryItem.itemBgColor);
		statement.bindLong(4, categoryItem.textViewBgColor);
		// SQLite has no boolean type, so isLocked is stored as 1 or 0, and CategoryItemQuery reads
		// any nonzero value back as true.
		statement.bindLong(5, categoryItem.isLocked ? 1 : 0);
		statement.bindLong(6, categoryItem.position);
		if (categoryItem.spanishName == null) {
			statement.bindNull(7);
		} else {
			statement.bindString(7, categoryItem.spanishName);
		}
		if (categoryItem.italianName == null) {
			statement.bindNull(8);
		} else {
			statement.bindString(8, categoryItem.italianName);
		}
		if (categoryItem.arabicName == null) {
			statement.bindNull(9);
		} else {
			statement.bindString(9, categoryItem.arabicName);
		}
		if (categoryItem.japaneseName == null) {
			statement.bindNull(10);
		} else {
			statement.bindString(10, categoryItem.japaneseName);
		}
		if (categoryItem.frenchName == null) {
			statement.bindNull(11);
		} else {
			statement.bindString(11, categoryItem.frenchName);
		}
	}
}
