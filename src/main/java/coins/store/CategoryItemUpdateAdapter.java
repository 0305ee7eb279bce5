/*
 * Binds a CategoryItem into an UPDATE that rewrites all eleven columns of the categoryItem row
 * whose name equals the item's name. Room's EntityDeletionOrUpdateAdapter builds the statement
 * from createQuery and calls bind before each execution. Under UPDATE OR ABORT, a constraint
 * violation stops the statement with an error.
 */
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
		// There are twelve placeholders: eleven new values and a twelfth that selects the row. If
		// no row has that name, nothing changes.
		return "UPDATE OR ABORT `categoryItem` SET `name` = ?,`image` = ?,`Itembgcolor` = ?,`textviewBgcolor` = ?,`isLocked` = ?,`position` = ?,`spanish_name` = ?,`italian_name` = ?,`arabic_name` = ?,`japanese_name` = ?,`french_name` = ? WHERE `name` = ?";
	}

	@Override
	public final void bind(final SupportSQLiteStatement statement, final Object entity) {
		CategoryItem categoryItem = (CategoryItem) entity;
		if (categoryItem.name == null) {
			statement.bindNull(1);
		} else {
			statement.bindString(1, categoryItem.name);
		}
		statement.bindLong(2, categoryItem.image);
		statement.bindLong(3, categoryItem.itemBgColor);
		statement.bindLong(4, categoryItem.textViewBgColor);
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
		// Position 12 repeats the name for the WHERE clause, so the name column is rewritten with
		// its own value. A null name binds NULL, and name = NULL matches no row.
		if (categoryItem.name == null) {
			statement.bindNull(12);
		} else {
			statement.bindString(12, categoryItem.name);
		}
	}
}
