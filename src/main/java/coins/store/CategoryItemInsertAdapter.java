package coins.store;

import com.example.pranksoundsapp.room.database.coinsEarnedDatabase;

import entity.CategoryItem;

public final class CategoryItemInsertAdapter extends i1.f_2 {
	public CategoryItemInsertAdapter(final coinsEarnedDatabase database) {
		super(database);
	}

	@Override
	public final String b() {
		// Eleven placeholders; the binding positions in d must follow this column list exactly.
		return "INSERT OR REPLACE INTO `categoryItem` (`name`,`image`,`Itembgcolor`,`textviewBgcolor`,`isLocked`,`position`,`spanish_name`,`italian_name`,`arabic_name`,`japanese_name`,`french_name`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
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
		// The boolean is stored as 1 or 0, which CategoryItemQuery reads back as nonzero meaning
		// true.
		sqLiteStatement.F(5, (long) (categoryItem.isLocked ? 1 : 0));
		sqLiteStatement.F(6, categoryItem.position);
		// Each localized name may be null and is then bound as SQL NULL.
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
	}
}
