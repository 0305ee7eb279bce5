package coins.store;

import com.example.pranksoundsapp.room.database.coinsEarnedDatabase;

import entity.AudioRequest;

public final class FavouriteAudioDeleteAdapter extends i1.f_2 {
	public FavouriteAudioDeleteAdapter(final coinsEarnedDatabase database) {
		super(database);
	}

	@Override
	public final String b() {
		// Matches by name only. A null name binds NULL, and name = NULL matches no row, so nothing
		// is deleted.
		return "DELETE FROM `favouriteAudio` WHERE `name` = ?";
	}

	@Override
	public final void d(final m1.f_2 sqLiteStatement, final Object o) {
		AudioRequest audioRequest = (AudioRequest) o;
		if (audioRequest.name == null) {
			sqLiteStatement.w(1);
		} else {
			sqLiteStatement.N(audioRequest.name, 1);
		}
	}
}
