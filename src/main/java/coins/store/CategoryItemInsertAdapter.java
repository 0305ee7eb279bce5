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
		// Eleven placeholders; the binding positions in d must follow this column list exactly.
		return "INSERT OR REPLACE INTO `categoryItem` (`name`,`image`,`Itembgcolor`,`textviewBgcolor`,`isLocked`,`position`,`spanish_name`,`italian_name`,`arabic_name`,`japanese_name`,`french_name`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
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
		// The boolean is stored as 1 or 0, which CategoryItemQuery reads back as nonzero meaning
		// true.
		sqLiteStatement.bindLong(5, (long) (categoryItem.isLocked ? 1 : 0));
		sqLiteStatement.bindLong(6, categoryItem.position);
		// Each localized name may be null and is then bound as SQL NULL.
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
	}
}
