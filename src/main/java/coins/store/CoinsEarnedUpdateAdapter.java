package coins.store;

import com.example.pranksoundsapp.room.database.coinsEarnedDatabase;

import entity.AudioItem;

public final class CoinsEarnedUpdateAdapter extends i1.f_2 {
	public CoinsEarnedUpdateAdapter(final coinsEarnedDatabase database) {
		super(database);
	}

	@Override
	public final String b() {
		return "UPDATE OR ABORT `CoinsEarned` SET `id` = ?,`value` = ? WHERE `id` = ?";
	}

	@Override
	public final void d(final m1.f_2 sqLiteStatement, final Object o) {
		AudioItem audioItem = (AudioItem) o;
		sqLiteStatement.F(1, audioItem.id);
		sqLiteStatement.F(2, audioItem.value);
		// The id is bound twice, as the new value and as the WHERE key, so the row keeps its id.
		sqLiteStatement.F(3, audioItem.id);
	}
}
