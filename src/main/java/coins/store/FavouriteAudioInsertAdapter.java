/*
 * Binds an AudioRequest into an INSERT OR REPLACE on favouriteAudio. When the new row conflicts
 * with a uniqueness constraint, the old row is removed and the new one is stored.
 */
package coins.store;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.pranksoundsapp.room.database.coinsEarnedDatabase;

import entity.AudioRequest;

public final class FavouriteAudioInsertAdapter extends EntityInsertionAdapter {
	public FavouriteAudioInsertAdapter(final coinsEarnedDatabase database) {
		super(database);
	}

	@Override
	public final String createQuery() {
		return "INSERT OR REPLACE INTO `favouriteAudio` (`name`,`image`,`Itembgcolor`,`textviewBgcolor`,`audioResource`) VALUES (?,?,?,?,?)";
	}

	@Override
	public final void bind(final SupportSQLiteStatement statement, final Object entity) {
		AudioRequest audioRequest = (AudioRequest) entity;
		if (audioRequest.name == null) {
			statement.bindNull(1);
		} else {
			statement.bindString(1, audioRequest.name);
		}
		// The image is a byte array stored as a BLOB, or NULL when absent. getFavouriteAudios
		// reads it back with getBlob.
		if (audioRequest.image == null) {
			statement.bindNull(2);
		} else {
			statement.bindBlob(2, audioRequest.image);
		}
		statement.bindLong(3, audioRequest.itemBgColor);
		statement.bindLong(4, audioRequest.textViewBgColor);
		// audioResource is stored as an integer and read back with getInt.
		statement.bindLong(5, audioRequest.audioResource);
	}
}
