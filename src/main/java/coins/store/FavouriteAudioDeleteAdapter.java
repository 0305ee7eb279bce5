/*
 * Binds an AudioRequest's name into a DELETE on favouriteAudio. Only the name picks rows; every
 * other field of the request is ignored.
 */
package coins.store;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.pranksoundsapp.room.database.coinsEarnedDatabase;

import entity.AudioRequest;

public final class FavouriteAudioDeleteAdapter extends EntityDeletionOrUpdateAdapter {
	public FavouriteAudioDeleteAdapter(final coinsEarnedDatabase database) {
		super(database);
	}

	@Override
	public final String createQuery() {
		return "DELETE FROM `favouriteAudio` WHERE `name` = ?";
	}

	@Override
	public final void bind(final SupportSQLiteStatement statement, final Object entity) {
		AudioRequest audioRequest = (AudioRequest) entity;
		// A null name binds NULL, and name = NULL matches no row, so nothing is deleted.
		if (audioRequest.name == null) {
			statement.bindNull(1);
		} else {
			statement.bindString(1, audioRequest.name);
		}
	}
}
