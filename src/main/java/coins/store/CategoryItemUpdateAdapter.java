package coins.store;

import com.example.pranksoundsapp.room.database.coinsEarnedDatabase;

import entity.CategoryItem;

public final class CategoryItemUpdateAdapter extends i1.f_2 {
	public CategoryItemUpdateAdapter(final coinsEarnedDatabase database) {
		super(database);
	}

	@Override
	public final String b() {
		// name is both set and used as the WHERE key. Both get the same value, so this update
		// never renames a row.
		return "UPDATE OR ABORT `categoryItem` SET `name` = ?,`image` = ?,`Itembgcolor` = ?,`textviewBgcolor` = ?,`isLocked` = ?,`position` = ?,`spanish_name` = ?,`italian_name` = ?,`arabic_name` = ?,`japanese_name` = ?,`french_name` = ? WHERE `name` = ?";
	}

	@Override
	public final void d(final m1.f_2 sqLiteStatement, final Object o) {
		CategoryItem categoryItem = (CategoryItem) o;
		if (categoryItem.name == null) {
			sqLiteStatement.w(1);
		} else {
			sqLiteStatement.N(categoryItem.name, 1);
		}
		sqLiteStatement.F(2, categoryItem.image);
		sqLiteStatement.F(3, categoryItem.itemBgColor);
		sqLiteStatement.F(4, categoryItem.textViewBgColor);
		sqLiteStatement.F(5, (long) (categoryItem.isLocked ? 1 : 0));
		sqLiteStatement.F(6, categoryItem.position);
		if (categoryItem.spanishName == null) {
			sqLiteStatement.w(7);
		} else {
			sqLiteStatement.N(categoryItem.spanishName, 7);
		}
		if (categoryItem.italianName == null) {
			sqLiteStatement.w(8);
		} else {
			sqLiteStatement.N(categoryItem.italianName, 8);
		}
		if (categoryItem.arabicName == null) {
			sqLiteStatement.w(9);
		} else {
			sqLiteStatement.N(categoryItem.arabicName, 9);
		}
		if (categoryItem.japaneseName == null) {
			sqLiteStatement.w(10);
		} else {
			sqLiteStatement.N(categoryItem.japaneseName, 10);
		}
		if (categoryItem.frenchName == null) {
			sqLiteStatement.w(11);
		} else {
			sqLiteStatement.N(categoryItem.frenchName, 11);
		}
		// Placeholder 12 is the WHERE key. A null name binds NULL here, and name = NULL matches no
		// row, so nothing is updated.
		if (categoryItem.name == null) {
			sqLiteStatement.w(12);
		} else {
			sqLiteStatement.N(categoryItem.name, 12);
		}
	}
}
