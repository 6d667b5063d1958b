/*
 * Concrete database that creates, validates and opens the single preload table, and hands out one
 * shared DAO. The open helper delegates schema creation, table dropping and migration checks to
 * the callbacks here; onOpen records the open connection and starts invalidation tracking before
 * any registered callbacks run.
 */
package com.cylavik.nc.bizcore.preload.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.cylavik.nc.bizcore.preload.db.dao.PreloadDao;
import com.cylavik.nc.bizcore.preload.db.dao.PreloadDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PreloadDB_Impl extends PreloadDB {
  private volatile PreloadDao _preloadDao;

  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // key is the primary key, so the table holds one row per cache key; jsonString may be
        // null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `preload` (`key` TEXT NOT NULL, `jsonString` TEXT, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`key`))");
        // The master table keeps the schema identity hash in a single fixed row so later opens can
        // check it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"f1de4377f24f4f37e58def938dec8e64\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Removes only the preload table; the master table is left in place.
        _db.execSQL("DROP TABLE IF EXISTS `preload`");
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
        // Set first so the database object refers to this connection before tracking and callbacks
        // run.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Builds the expected shape: key as non-null TEXT primary key at position 1, jsonString as
        // nullable TEXT, timestamp as non-null INTEGER, with no foreign keys or indices; any
        // difference from the table on disk throws.
        final HashMap<String, TableInfo.Column> _columnsPreload = new HashMap<String, TableInfo.Column>(3);
        _columnsPreload.put("key", new TableInfo.Column("key", "TEXT", true, 1));
        _columnsPreload.put("jsonString", new TableInfo.Column("jsonString", "TEXT", false, 0));
        _columnsPreload.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPreload = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPreload = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPreload = new TableInfo("preload", _columnsPreload, _foreignKeysPreload, _indicesPreload);
        final TableInfo _existingPreload = TableInfo.read(_db, "preload");
        if (! _infoPreload.equals(_existingPreload)) {
          throw new IllegalStateException("Migration didn't properly handle preload(com.cylavik.nc.bizcore.preload.db.entry.PreloadEntry).\n"
                  + " Expected:\n" + _infoPreload + "\n"
                  + " Found:\n" + _existingPreload);
        }
      }
    }, "f1de4377f24f4f37e58def938dec8e64", "2035344183cb396b8032788cfe370374");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Only the preload table is watched for change notifications.
    return new InvalidationTracker(this, "preload");
  }

  @Override
  public void clearAllTables() {
    // Must run off the main thread; all rows are deleted in one transaction, then the log is
    // checkpointed and the file vacuumed to reclaim space.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `preload`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside an open transaction, so it is skipped while an outer one is still
      // active.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public PreloadDao preloadDao() {
    // Fast path without locking; the volatile field plus the second check under the lock keep one
    // DAO per database.
    if (_preloadDao != null) {
      return _preloadDao;
    } else {
      synchronized(this) {
        if(_preloadDao == null) {
          _preloadDao = new PreloadDao_Impl(this);
        }
        return _preloadDao;
      }
    }
  }
}
