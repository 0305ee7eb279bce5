package coins.store;

import com.example.pranksoundsapp.room.database.coinsEarnedDatabase;

import entity.AudioItem;

public final class CoinsEarnedInsertAdapter extends i1.f_2 {
	public CoinsEarnedInsertAdapter(final coinsEarnedDatabase database) {
		super(database);
	}

	@Override
	public final String b() {
		// nullif turns an id of 0 into NULL: id 0 binds NULL, while id 7 binds 7.
		return "INSERT OR ABORT INTO `CoinsEarned` (`id`,`value`) VALUES (nullif(?, 0),?)";
	}

	@Override
	public final void d(final m1.f_2 sqLiteStatement, final Object o) {
		AudioItem audioItem = (AudioItem) o;
		sqLiteStatement.F(1, audioItem.id);
		sqLiteStatement.F(2, audioItem.value);
	}
}
