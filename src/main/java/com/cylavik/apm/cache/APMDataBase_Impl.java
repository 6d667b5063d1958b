/*
 * Concrete Room database for the single TrackCache table. createOpenHelper wires a RoomOpenHelper
 * delegate that creates, drops, opens and validates the schema at version 2, then hands it to the
 * configured SQLite helper factory. The invalidation tracker watches TrackCache. The DAO is built
 * lazily and shared by all callers.
 */
package com.cylavik.apm.cache;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings("unchecked")
public class APMDataBase_Impl extends APMDataBase {
  /**
   * Volatile so the unsynchronized fast path in trackDao sees a fully built DAO once another
   * thread publishes it.
   */
  private volatile TrackDao _trackDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's version 2 and the identity hash passed at the end must agree with the
    // room_master_table row written in createAllTables, or the open helper will not accept the
    // stored schema.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Fresh installs get the version 2 layout directly, including the NOT NULL start-time
        // column, so no migration runs for them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TrackCache` (`id` TEXT NOT NULL, `type` INTEGER, `data` BLOB, `appStartTime` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"4a93f283f8372da31cbc9d2b12f4b875\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `TrackCache`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The opened database is recorded before the invalidation tracker is initialised, because
        // the tracker works against it.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs after a migration such as MIGRATION_1_2 and compares the table Room expects against
      // the table actually on disk.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsTrackCache = new HashMap<String, TableInfo.Column>(4);
        // The arguments are column name, SQL type, NOT NULL flag and primary-key position: id is
        // the only key column (position 1), and the other columns use 0.
        _columnsTrackCache.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsTrackCache.put("type", new TableInfo.Column("type", "INTEGER", false, 0));
        _columnsTrackCache.put("data", new TableInfo.Column("data", "BLOB", false, 0));
        _columnsTrackCache.put("appStartTime", new TableInfo.Column("appStartTime", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTrackCache = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTrackCache = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTrackCache = new TableInfo("TrackCache", _columnsTrackCache, _foreignKeysTrackCache, _indicesTrackCache);
        final TableInfo _existingTrackCache = TableInfo.read(_db, "TrackCache");
        // If a migration added appStartTime as nullable, for example, the NOT NULL flags would
        // differ, the TableInfo objects would not be equal, and opening the database would fail
        // with this exception.
        if (! _infoTrackCache.equals(_existingTrackCache)) {
          throw new IllegalStateException("Migration didn't properly handle TrackCache(com.cylavik.apm.cache.TrackCache).\n"
                  + " Expected:\n" + _infoTrackCache + "\n"
                  + " Found:\n" + _existingTrackCache);
        }
      }
    }, "4a93f283f8372da31cbc9d2b12f4b875");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "TrackCache");
  }

  @Override
  public void clearAllTables() {
    // Deleting rows must not run on the main thread, so this guard fails before any database work
    // starts.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete runs inside a transaction, and endTransaction in finally rolls it back unless
      // setTransactionSuccessful was reached.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `TrackCache`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  public TrackDao trackDao() {
    // Double-checked locking: the common case returns without locking, and the second null check
    // inside the lock stops two threads from each building a DAO.
    if (_trackDao != null) {
      return _trackDao;
    } else {
      synchronized(this) {
        if(_trackDao == null) {
          _trackDao = new TrackDao_Impl(this);
        }
        return _trackDao;
      }
    }
  }
}
