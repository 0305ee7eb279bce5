/*
 * Implements PrankDao on a Room database by pairing each operation with one of the statement
 * adapters or query callables in this package. Writes go through an adapter inside a transaction.
 * Blocking reads acquire a pooled RoomSQLiteQuery, map the cursor, then close and release it. The
 * two observe methods give a query callable to the invalidation tracker, so their LiveData reloads
 * when the named table changes. Suspend writes run through CoroutinesRoom.execute, while every
 * synchronous method first refuses to run on the main thread.
 */
package coins.store;

import android.database.Cursor;

import com.example.pranksoundsapp.room.database.coinsEarnedDatabase;

import entity.AudioItem;
import entity.AudioRequest;
import entity.CategoryItem;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomSQLiteQuery;
import androidx.room.CoroutinesRoom;
import androidx.lifecycle.LiveData;

import androidx.room.util.CursorUtil;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Every write below runs beginTransaction(), then the work, then setTransactionSuccessful(), with
 * endTransaction() in finally. setTransactionSuccessful() is reached only when the work did not
 * throw, while endTransaction() runs on every path.
 */
public final class PrankDaoImpl implements PrankDao {
    /**
     * This field is typed as RoomDatabase but is always the coinsEarnedDatabase passed to the
     * constructor. The query callables reach the database through it.
     */
    public final RoomDatabase database;
    public final CoinsEarnedInsertAdapter coinsEarnedInsertAdapter;
    public final FavouriteAudioInsertAdapter favouriteAudioInsertAdapter;
    public final CategoryItemInsertAdapter categoryItemInsertAdapter;
    public final FavouriteAudioDeleteAdapter favouriteAudioDeleteAdapter;
    public final CoinsEarnedUpdateAdapter coinsEarnedUpdateAdapter;
    public final CategoryItemUpdateAdapter categoryItemUpdateAdapter;

    /**
     * Builds one adapter per write operation, all on the same database, and keeps them for the
     * DAO's lifetime so each call reuses them.
     */
    public PrankDaoImpl(coinsEarnedDatabase database) {
        super();
        this.database = database;

        this.coinsEarnedInsertAdapter = new CoinsEarnedInsertAdapter(database);

        this.favouriteAudioInsertAdapter = new FavouriteAudioInsertAdapter(database);

        this.categoryItemInsertAdapter = new CategoryItemInsertAdapter(database);

        this.favouriteAudioDeleteAdapter = new FavouriteAudioDeleteAdapter(database);

        this.coinsEarnedUpdateAdapter = new CoinsEarnedUpdateAdapter(database);

        this.categoryItemUpdateAdapter = new CategoryItemUpdateAdapter(database);
    }

    // FOR CATEGORY ITEM
    @Override
    public Object insertCategoryItems(ArrayList<CategoryItem> itemList, Continuation<? super Unit> continuation) {
        // The true flag marks the block as transactional for Room's coroutine support. The Object
        // returned is how the suspend function hands its result back to Java callers.
        return CoroutinesRoom.execute(this.database, true,
                new Callable() {
                    @Override
                    public Unit call() {
                        database.beginTransaction();
                        try {
                            // bind and insert every item on one shared statement
                            CategoryItemInsertAdapter adapter = categoryItemInsertAdapter;
                            SupportSQLiteStatement statement = adapter.acquire();
                            try {
                                // An empty list inserts nothing but still commits the transaction.
                                for (Object item : itemList) {
                                    // bind sets all eleven parameters each time, so no value from
                                    // the previous item survives on the reused statement.
                                    adapter.bind(statement, item);
                                    // Under INSERT OR REPLACE, two items in one list that collide
                                    // on a unique column leave only the later one stored.
                                    statement.executeInsert();
                                }
                            } finally {
                                // In finally so the statement is handed back even when an insert
                                // throws; setTransactionSuccessful() is then skipped.
                                adapter.release(statement);
                            }
                            database.setTransactionSuccessful();
                        } finally {
                            database.endTransaction();
                        }
                        // Unit.INSTANCE is the Kotlin unit value that the suspend function
                        // completes with.
                        return Unit.INSTANCE;
                    }
                },
                continuation);
    }

    @Override
    public LiveData observeCategoryItems() {
        // Zero arguments, since the SQL has no placeholders. The statement is not released here,
        // because CategoryItemQuery reruns it and releases it in finalize.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM categoryItem", 0);
        // The table-name array tells the tracker which writes should rerun the query; writes to
        // other tables leave this LiveData alone.
        return database.getInvalidationTracker().createLiveData(new String[]{"categoryItem"},
                new CategoryItemQuery(this, statement));
    }

    @Override
    public void updateCategoryItem(CategoryItem categoryItem) {
        // Throws on the main thread before any transaction is opened.
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            // Runs the UPDATE keyed by name; an item whose name has no row changes nothing and
            // does not throw.
            categoryItemUpdateAdapter.handle(categoryItem);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    // FAVOURITE AUDIO
    @Override
    public Object insertFavouriteAudio(AudioRequest data, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true,
                new Callable() {
                    @Override
                    public Unit call() {
                        database.beginTransaction();
                        try {
                            // A favourite whose row conflicts on a unique column replaces the
                            // stored row instead of failing.
                            favouriteAudioInsertAdapter.insert(data);
                            database.setTransactionSuccessful();
                        } finally {
                            database.endTransaction();
                        }
                        return Unit.INSTANCE;
                    }
                },
                continuation);
    }

    @Override
    public ArrayList getFavouriteAudios() {
        // A pooled query with no arguments, released in finally together with the cursor.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * from favouriteAudio", 0);
        database.assertNotMainThread();
        Cursor cursor = this.database.query(statement);
        try {
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int imageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "image");
            int itemBgColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "Itembgcolor");
            int textViewBgColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "textviewBgcolor");
            int audioResourceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "audioResource");
            // Presized to the row count, so no favourites gives an empty list.
            final ArrayList favourites = new ArrayList(cursor.getCount());
            // Declared outside the loop but assigned on every row, so no value carries over
            // between rows.
            String name;
            while (cursor.moveToNext()) {
                byte[] image;
                int itemBgColor;
                int textViewBgColor;
                int audioResource;
                if (cursor.isNull(nameIndex)) {
                    name = null;
                } else {
                    name = cursor.getString(nameIndex);
                }
                // The image is read as raw bytes, exactly as FavouriteAudioInsertAdapter wrote it
                // with bindBlob, and stays null when stored as NULL.
                if (cursor.isNull(imageIndex)) {
                    image = null;
                } else {
                    image = cursor.getBlob(imageIndex);
                }
                itemBgColor = cursor.getInt(itemBgColorIndex);
                textViewBgColor = cursor.getInt(textViewBgColorIndex);
                audioResource = cursor.getInt(audioResourceIndex);
                favourites.add(new AudioRequest(name, image, itemBgColor, textViewBgColor, audioResource));
            }
            return favourites;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    @Override
    public boolean isFavourite(String name) {
        // One argument slot for the name. SELECT EXISTS always yields a single row holding 1 or 0.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT 1 FROM favouriteAudio WHERE name = ?)", 1);
        statement.bindString(1, name);
        this.database.assertNotMainThread();
        Cursor cursor = database.query(statement);
        try {
            boolean isFavourite = false;
            // moveToFirst guards against an empty cursor, leaving the result false. Otherwise
            // column 0 holds the EXISTS value, so 1 becomes true and 0 stays false.
            if (cursor.moveToFirst()) {
                if (cursor.getInt(0) != 0) {
                    isFavourite = true;
                }
            }
            return isFavourite;
        } finally {
            cursor.close();
            // Releasing after closing the cursor returns the statement to Room's pool for later
            // acquire calls.
            statement.release();
        }
    }

    @Override
    public void deleteFavouriteAudio(AudioRequest data) {
        this.database.assertNotMainThread();
        database.beginTransaction();
        try {
            // Deletes by name only; a name with no row leaves the table unchanged.
            favouriteAudioDeleteAdapter.handle(data);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }


    // COINS EARNED
    @Override
    public void insertCoinsEarned(AudioItem coinsEarned) {
        this.database.assertNotMainThread();
        database.beginTransaction();
        try {
            // An id of 0 is stored as NULL through nullif in the adapter's SQL. A conflicting row
            // makes the insert throw out of this method.
            coinsEarnedInsertAdapter.insert(coinsEarned);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void updateCoinsEarned(AudioItem coinsEarned) {
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            // Updates the row matched by the item's own id. The same id both sets and selects the
            // row, so this method cannot change an id.
            coinsEarnedUpdateAdapter.handle(coinsEarned);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public LiveData observeCoinsEarned() {
        // Ownership of the statement passes to CoinsEarnedQuery, which releases it in finalize.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM CoinsEarned", 0);
        // Only writes to CoinsEarned rerun the query and push a new list to observers.
        return database.getInvalidationTracker().createLiveData(new String[]{"CoinsEarned"},
                new CoinsEarnedQuery(this, statement));
    }

}
