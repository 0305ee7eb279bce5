package coins.store;

import com.example.pranksoundsapp.room.database.coinsEarnedDatabase;

import entity.AudioRequest;

public final class FavouriteAudioInsertAdapter extends i1.f_2 {
	public FavouriteAudioInsertAdapter(final coinsEarnedDatabase database) {
		super(database);
	}

	@Override
	public final String b() {
		// OR REPLACE: a row that conflicts on a unique key is removed and this one is inserted in
		// its place.
		return "INSERT OR REPLACE INTO `favouriteAudio` (`name`,`image`,`Itembgcolor`,`textviewBgcolor`,`audioResource`) VALUES (?,?,?,?,?)";
	}

	@Override
	public final void d(final m1.f_2 sqLiteStatement, final Object o) {
		AudioRequest audioRequest = (AudioRequest) o;
		// Name and image may be null and are then bound as NULL; the three int columns are always
		// bound.
		if (audioRequest.name == null) {
			sqLiteStatement.w(1);
		} else {
			sqLiteStatement.N(audioRequest.name, 1);
		}
		if (audioRequest.image == null) {
			sqLiteStatement.w(2);
		} else {
			sqLiteStatement.K(2, audioRequest.image);
		}
		sqLiteStatement.F(3, audioRequest.itemBgColor);
		sqLiteStatement.F(4, audioRequest.textViewBgColor);
		sqLiteStatement.F(5, audioRequest.audioResource);
	}
}
