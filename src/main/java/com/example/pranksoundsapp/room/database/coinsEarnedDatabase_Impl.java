/*
 * Implements the Room database with three tables, CoinsEarned, favouriteAudio and categoryItem, at
 * schema version 1. createOpenHelper wraps a RoomOpenHelper delegate that creates, drops,
 * validates and opens the schema. It then hands that callback to the SQLite helper factory from
 * the configuration. The invalidation tracker watches the same three tables, and clearAllTables
 * empties them in one transaction. getAudioDao lazily builds one PrankDaoImpl bound to this
 * database and returns it on later calls. No migrations or auto-migration specs are registered,
 * and PrankDao is mapped to an empty list of type converters.
 */
package com.example.pranksoundsapp.room.database;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteDatabase;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import coins.store.PrankDao;
import coins.store.PrankDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class coinsEarnedDatabase_Impl extends coinsEarnedDatabase {
  /**
   * Starts null and is filled once by getAudioDao; volatile so that the unsynchronized first check
   * in getAudioDao sees a DAO fully published by another thread.
   */
  public volatile PrankDaoImpl _audioDao;

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's argument 1 is the schema version, so an on-disk database at another version
    // needs a migration that this class does not register.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public final void createAllTables(SupportSQLiteDatabase _db) {
        // AUTOINCREMENT makes SQLite hand out ids that are never reused, even after rows are
        // deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CoinsEarned` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `value` INTEGER NOT NULL)");
        // Rows are keyed by name, so a second favourite with the same name clashes on the primary
        // key; image is the only column allowed to be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `favouriteAudio` (`name` TEXT NOT NULL, `image` BLOB, `Itembgcolor` INTEGER NOT NULL, `textviewBgcolor` INTEGER NOT NULL, `audioResource` INTEGER NOT NULL, PRIMARY KEY(`name`))");
        // Unlike favouriteAudio, image here is an INTEGER and NOT NULL, and each localized name
        // column is required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `categoryItem` (`name` TEXT NOT NULL, `image` INTEGER NOT NULL, `Itembgcolor` INTEGER NOT NULL, `textviewBgcolor` INTEGER NOT NULL, `isLocked` INTEGER NOT NULL, `position` INTEGER NOT NULL, `spanish_name` TEXT NOT NULL, `italian_name` TEXT NOT NULL, `arabic_name` TEXT NOT NULL, `japanese_name` TEXT NOT NULL, `french_name` TEXT NOT NULL, PRIMARY KEY(`name`))");
        // The master table holds one row with id 42 carrying the schema identity hash that Room
        // compares on later opens.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps the master table at a single row even if createAllTables runs
        // again on a database that already has it.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '317b57f44d425cab423852173bd76f1a')");
      }

      @Override
      public final void dropAllTables(SupportSQLiteDatabase _db) {
        // None of the tables has foreign keys, so the order of these drops does not matter.
        _db.execSQL("DROP TABLE IF EXISTS `CoinsEarned`");
        _db.execSQL("DROP TABLE IF EXISTS `favouriteAudio`");
        _db.execSQL("DROP TABLE IF EXISTS `categoryItem`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // Registered callbacks have no work here; they are only null-checked.
            mCallbacks.get(_i).getClass();
          }
        }
      }

      @Override
      public final void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // Registered callbacks have no work here; they are only null-checked.
            mCallbacks.get(_i).getClass();
          }
        }
      }

      @Override
      public final void onOpen(SupportSQLiteDatabase _db) {
        // The open handle is stored on the base class first; the invalidation tracker is then set
        // up on the same handle, and only after that are registered callbacks told about the open.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public final void onPreMigrate(SupportSQLiteDatabase _db) {
        // Clears full-text-search sync triggers before a migration runs; none of the three tables
        // is full-text, so this only matters if such tables are added.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public final void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each Column below takes name, SQL type, not-null flag, position in the primary key (1
        // for id, 0 for value) and no default; the expected shape is then compared with what
        // TableInfo.read finds in the file.
        final HashMap<String, TableInfo.Column> _columnsCoinsEarned = new HashMap<String, TableInfo.Column>(2);
        _columnsCoinsEarned.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsCoinsEarned.put("value", new TableInfo.Column("value", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCoinsEarned = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCoinsEarned = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCoinsEarned = new TableInfo("CoinsEarned", _columnsCoinsEarned, _foreignKeysCoinsEarned, _indicesCoinsEarned);
        final TableInfo _existingCoinsEarned = TableInfo.read(_db, "CoinsEarned");
        // Validation stops at the first table that differs, and the message names the entity class
        // and prints both the expected and the found shapes.
        if (! _infoCoinsEarned.equals(_existingCoinsEarned)) {
          return new RoomOpenHelper.ValidationResult(false, "CoinsEarned(com.example.pranksoundsapp.room.entities.coinsEarned).\n"
                  + " Expected:\n" + _infoCoinsEarned + "\n"
                  + " Found:\n" + _existingCoinsEarned);
        }
        final HashMap<String, TableInfo.Column> _columnsFavouriteAudio = new HashMap<String, TableInfo.Column>(5);
        _columnsFavouriteAudio.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, 1));
        // The not-null flag is false only here, matching the image BLOB column created without NOT
        // NULL.
        _columnsFavouriteAudio.put("image", new TableInfo.Column("image", "BLOB", false, 0, null, 1));
        _columnsFavouriteAudio.put("Itembgcolor", new TableInfo.Column("Itembgcolor", "INTEGER", true, 0, null, 1));
        _columnsFavouriteAudio.put("textviewBgcolor", new TableInfo.Column("textviewBgcolor", "INTEGER", true, 0, null, 1));
        _columnsFavouriteAudio.put("audioResource", new TableInfo.Column("audioResource", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavouriteAudio = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFavouriteAudio = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFavouriteAudio = new TableInfo("favouriteAudio", _columnsFavouriteAudio, _foreignKeysFavouriteAudio, _indicesFavouriteAudio);
        final TableInfo _existingFavouriteAudio = TableInfo.read(_db, "favouriteAudio");
        if (! _infoFavouriteAudio.equals(_existingFavouriteAudio)) {
          return new RoomOpenHelper.ValidationResult(false, "favouriteAudio(com.example.pranksoundsapp.room.entities.favourite).\n"
                  + " Expected:\n" + _infoFavouriteAudio + "\n"
                  + " Found:\n" + _existingFavouriteAudio);
        }
        // Eleven columns, with only name in the primary key at position 1, mirroring the
        // categoryItem CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsCategoryItem = new HashMap<String, TableInfo.Column>(11);
        _columnsCategoryItem.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, 1));
        _columnsCategoryItem.put("image", new TableInfo.Column("image", "INTEGER", true, 0, null, 1));
        _columnsCategoryItem.put("Itembgcolor", new TableInfo.Column("Itembgcolor", "INTEGER", true, 0, null, 1));
        _columnsCategoryItem.put("textviewBgcolor", new TableInfo.Column("textviewBgcolor", "INTEGER", true, 0, null, 1));
        _columnsCategoryItem.put("isLocked", new TableInfo.Column("isLocked", "INTEGER", true, 0, null, 1));
        _columnsCategoryItem.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, 1));
        _columnsCategoryItem.put("spanish_name", new TableInfo.Column("spanish_name", "TEXT", true, 0, null, 1));
        _columnsCategoryItem.put("italian_name", new TableInfo.Column("italian_name", "TEXT", true, 0, null, 1));
        _columnsCategoryItem.put("arabic_name", new TableInfo.Column("arabic_name", "TEXT", true, 0, null, 1));
        _columnsCategoryItem.put("japanese_name", new TableInfo.Column("japanese_name", "TEXT", true, 0, null, 1));
        _columnsCategoryItem.put("french_name", new TableInfo.Column("french_name", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategoryItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategoryItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategoryItem = new TableInfo("categoryItem", _columnsCategoryItem, _foreignKeysCategoryItem, _indicesCategoryItem);
        final TableInfo _existingCategoryItem = TableInfo.read(_db, "categoryItem");
        if (! _infoCategoryItem.equals(_existingCategoryItem)) {
          return new RoomOpenHelper.ValidationResult(false, "categoryItem(com.example.pranksoundsapp.room.entities.categoryItem).\n"
                  + " Expected:\n" + _infoCategoryItem + "\n"
                  + " Found:\n" + _existingCategoryItem);
        }
        // Reached only when all three tables match their expected shapes exactly.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "317b57f44d425cab423852173bd76f1a", "edc723de5247062e0547491d057a3ae2");
    final Context _context = configuration.context;
    final String _name = configuration.name;
    // The helper cannot be built without a Context, so a configuration without one fails here
    // before any file is opened.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).build();
    // The actual SQLite helper comes from the factory in the configuration, so this class does not
    // pick the SQLite implementation.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public final void clearAllTables() {
    // Refuses to run on the main thread, because the three deletes below touch the database file.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // One transaction makes the three deletes land together; if any of them throws,
      // setTransactionSuccessful is skipped and endTransaction in the finally block rolls all of
      // them back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `CoinsEarned`");
      _db.execSQL("DELETE FROM `favouriteAudio`");
      _db.execSQL("DELETE FROM `categoryItem`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    // There are no full-text shadow tables and no views, so both maps stay empty and the tracker
    // watches just the three named tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "CoinsEarned","favouriteAudio","categoryItem");
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // PrankDao is listed with an empty converter list, meaning it needs no type converters.
    _typeConvertersMap.put(PrankDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Returns an empty set because no auto-migration specs exist for this schema.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // Returns an empty list, so any version change has to be covered by manual migrations supplied
    // to the builder.
    return Arrays.asList(new Migration[0]);
  }

  @Override
  public final PrankDao getAudioDao() {
    // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
    // null check inside synchronized stops two threads from each creating one.
    if (_audioDao != null) {
      return _audioDao;
    } else {
      synchronized(this) {
        if(_audioDao == null) {
          _audioDao = new PrankDaoImpl(this);
        }
        return _audioDao;
      }
    }
  }
}
