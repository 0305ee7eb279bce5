package coins.store;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.pranksoundsapp.room.database.coinsEarnedDatabase;

import entity.CategoryItem;

public final class CategoryItemUpdateAdapter extends EntityDeletionOrUpdateAdapter {
	public CategoryItemUpdateAdapter(final coinsEarnedDatabase database) {
		super(database);
	}

	@Override
	public final String createQuery() {
		// name is both set and used as the WHERE key. Both get the same value, so this update
		// never renames a row.
		return "UPDATE OR ABORT `categoryItem` SET `name` = ?,`image` = ?,`Itembgcolor` = ?,`textviewBgcolor` = ?,`isLocked` = ?,`position` = ?,`spanish_name` = ?,`italian_name` = ?,`arabic_name` = ?,`japanese_name` = ?,`french_name` = ? WHERE `name` = ?";
	}

	@Override
	public final void bind(final SupportSQLiteStatement sqLiteStatement, final Object o) {
		CategoryItem categoryItem = (CategoryItem) o;
		if (categoryItem.name == null) {
			sqLiteStatement.bindNull(1);
		} else {
			sqLiteStatement.bindString(1, categoryItem.name);
		}
		sqLiteStatement.bindLong(2, categoryItem.image);
		sqLiteStatement.bindLong(3, categoryItem.itemBgColor);
		sqLiteStatement.bindLong(4, categoryItem.textViewBgColor);
		sqLiteStatement.bindLong(5, (long) (categoryItem.isLocked ? 1 : 0));
		sqLiteStatement.bindLong(6, categoryItem.position);
		if (categoryItem.spanishName == null) {
			sqLiteStatement.bindNull(7);
		} else {
			sqLiteStatement.bindString(7, categoryItem.spanishName);
		}
		if (categoryItem.italianName == null) {
			sqLiteStatement.bindNull(8);
		} else {
			sqLiteStatement.bindString(8, categoryItem.italianName);
		}
		if (categoryItem.arabicName == null) {
			sqLiteStatement.bindNull(9);
		} else {
			sqLiteStatement.bindString(9, categoryItem.arabicName);
		}
		if (categoryItem.japaneseName == null) {
			sqLiteStatement.bindNull(10);
		} else {
			sqLiteStatement.bindString(10, categoryItem.japaneseName);
		}
		if (categoryItem.frenchName == null) {
			sqLiteStatement.bindNull(11);
		} else {
			sqLiteStatement.bindString(11, categoryItem.frenchName);
		}
		// Placeholder 12 is the WHERE key. A null name binds NULL here, and name = NULL matches no
		// row, so nothing is updated.
		if (categoryItem.name == null) {
			sqLiteStatement.bindNull(12);
		} else {
			sqLiteStatement.bindString(12, categoryItem.name);
		}
	}
}
