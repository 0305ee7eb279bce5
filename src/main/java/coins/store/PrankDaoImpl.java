package coins.store;

import android.database.Cursor;

import com.example.pranksoundsapp.room.database.coinsEarnedDatabase;

import entity.AudioItem;
import entity.AudioRequest;
import entity.CategoryItem;

import i1.RoomDatabase;
import i1.RoomSQLiteQuery;
import i1.c_2;
import i1.p_2;

import k1.CursorUtil;

import t9.Unit;

import v9.Continuation;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Every write below runs c(), then the work, then m(), with i() in finally. m() is reached only
 * when the work did not throw, while i() runs on every path.
 */
public final class PrankDaoImpl implements PrankDao {
    public final RoomDatabase database;
    public final CoinsEarnedInsertAdapter coinsEarnedInsertAdapter;
    public final FavouriteAudioInsertAdapter favouriteAudioInsertAdapter;
    public final CategoryItemInsertAdapter categoryItemInsertAdapter;
    public final FavouriteAudioDeleteAdapter favouriteAudioDeleteAdapter;
    public final CoinsEarnedUpdateAdapter coinsEarnedUpdateAdapter;
    public final CategoryItemUpdateAdapter categoryItemUpdateAdapter;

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
        return c_2.d(this.database,
                new Callable() {
                    @Override
                    public Unit call() {
                        database.c();
                        try {
                            // bind and insert every item on one shared statement
                            CategoryItemInsertAdapter adapter = categoryItemInsertAdapter;
                            // One statement serves the whole list and is rebound for each item
                            // rather than prepared per row.
                            m1.f_2 statement = adapter.a();
                            try {
                                // An empty list inserts nothing but still reaches m() and i().
                                for (Object item : itemList) {
                                    adapter.d(statement, item);
                                    statement.R();
                                }
                            } finally {
                                // In finally so the statement is handed back even when an insert
                                // throws; m() is then skipped.
                                adapter.c(statement);
                            }
                            database.m();
                        } finally {
                            database.i();
                        }
                        return Unit.a;
                    }
                },
                continuation);
    }

    @Override
    public p_2 observeCategoryItems() {
        // No parameters, hence 0. The statement is not released here but in
        // CategoryItemQuery.finalize.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.a("SELECT * FROM categoryItem", 0);
        return database.e.b(new String[]{"categoryItem"},
                new CategoryItemQuery(this, statement));
    }

    @Override
    public void updateCategoryItem(CategoryItem categoryItem) {
        database.b();
        database.c();
        try {
            // A name matching no stored item, including a null name, changes nothing.
            categoryItemUpdateAdapter.e(categoryItem);
            database.m();
        } finally {
            database.i();
        }
    }

    // FAVOURITE AUDIO
    @Override
    public Object insertFavouriteAudio(AudioRequest data, Continuation<? super Unit> continuation) {
        return c_2.d(this.database,
                new Callable() {
                    @Override
                    public Unit call() {
                        database.c();
                        try {
                            favouriteAudioInsertAdapter.f(data);
                            database.m();
                        } finally {
                            database.i();
                        }
                        return Unit.a;
                    }
                },
                continuation);
    }

    @Override
    public ArrayList getFavouriteAudios() {
        // No ORDER BY, so the list order is whatever SQLite returns.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.a("SELECT * from favouriteAudio", 0);
        database.b();
        Cursor n = this.database.l(statement);
        try {
            int int1 = CursorUtil.a(n, "name");
            int int2 = CursorUtil.a(n, "image");
            int int3 = CursorUtil.a(n, "Itembgcolor");
            int int4 = CursorUtil.a(n, "textviewBgcolor");
            int int5 = CursorUtil.a(n, "audioResource");
            // Presized to the row count; an empty table returns an empty list, never null.
            final ArrayList elements = new ArrayList(n.getCount());
            String name;
            while (n.moveToNext()) {
                byte[] array;
                int int6;
                int int7;
                int int8;
                // Name and image may be NULL; the three int columns are read with no null check.
                if (n.isNull(int1)) {
                    name = null;
                } else {
                    name = n.getString(int1);
                }
                if (n.isNull(int2)) {
                    array = null;
                } else {
                    array = n.getBlob(int2);
                }
                int6 = n.getInt(int3);
                int7 = n.getInt(int4);
                int8 = n.getInt(int5);
                elements.add(new AudioRequest(name, array, int6, int7, int8));
            }
            return elements;
        } finally {
            n.close();
            // Runs once, so the statement is released as soon as the cursor closes, unlike the
            // observed queries.
            statement.b();
        }
    }

    @Override
    public boolean isFavourite(String name) {
        // EXISTS yields one row holding 0 or 1, so only the first column of the first row is read.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.a("SELECT EXISTS(SELECT 1 FROM favouriteAudio WHERE name = ?)", 1);
        statement.N(name, 1);
        this.database.b();
        Cursor n = database.l(statement);
        try {
            boolean b = false;
            // A cursor with no row leaves the result false.
            if (n.moveToFirst()) {
                if (n.getInt(0) != 0) {
                    b = true;
                }
            }
            return b;
        } finally {
            n.close();
            statement.b();
        }
    }

    @Override
    public void deleteFavouriteAudio(AudioRequest data) {
        this.database.b();
        database.c();
        try {
            favouriteAudioDeleteAdapter.e(data);
            database.m();
        } finally {
            database.i();
        }
    }


    // COINS EARNED
    @Override
    public void insertCoinsEarned(AudioItem coinsEarned) {
        this.database.b();
        database.c();
        try {
            // Goes through CoinsEarnedInsertAdapter, where an id of 0 binds NULL.
            coinsEarnedInsertAdapter.f(coinsEarned);
            database.m();
        } finally {
            database.i();
        }
    }

    @Override
    public void updateCoinsEarned(AudioItem coinsEarned) {
        database.b();
        database.c();
        try {
            // Matches on the item's id; an id with no stored row updates nothing.
            coinsEarnedUpdateAdapter.e(coinsEarned);
            database.m();
        } finally {
            database.i();
        }
    }

    @Override
    public p_2 observeCoinsEarned() {
        // No parameters; the statement is released in CoinsEarnedQuery.finalize, not here.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.a("SELECT * FROM CoinsEarned", 0);
        return database.e.b(new String[]{"CoinsEarned"},
                new CoinsEarnedQuery(this, statement));
    }

}
