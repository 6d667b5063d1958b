/*
 * Implements PreloadDB on Room by creating and checking the preload table schema, building the
 * SQLite open helper and handing out one shared PreloadDao. Room calls createOpenHelper and
 * createInvalidationTracker while it sets up the database. The delegate's callbacks then create
 * the tables on first open, validate the existing schema, and pass create and open events on to
 * any registered callbacks. clearAllTables and getPreloadDao are used after setup.
 */
package com.cylavik.nc.core.downgrade.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.cylavik.nc.core.downgrade.db.dao.PreloadDao;
import com.cylavik.nc.core.downgrade.db.dao.PreloadDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings({"unchecked", "cast"})
public final class PreloadDB_Impl extends PreloadDB {
    private volatile PreloadDao preloadDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The delegate is for schema version 1. The two hash strings go to RoomOpenHelper, which
        // compares them with the hash stored in room_master_table to decide whether the file's
        // schema matches.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // key is the primary key and must be non-null, jsonString may be null, and
                // timestamp must be non-null; PreloadDao_Impl binds values to exactly these
                // columns.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `preload` (`key` TEXT NOT NULL, `jsonString` TEXT, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`key`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Stores the identity hash in row id 42 so that later opens can check the schema
                // against it.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"f1de4377f24f4f37e58def938dec8e64\")");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Only the preload table is dropped; room_master_table is kept.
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
                // mDatabase and the invalidation tracker are set before the user callbacks run, so
                // those callbacks see a ready database.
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
                // The expected shape has three columns: key as TEXT, non-null, at primary-key
                // position 1; jsonString as nullable TEXT; and timestamp as non-null INTEGER. It
                // has no foreign keys and no indices.
                final HashMap<String, TableInfo.Column> _columnsPreload = new HashMap<String, TableInfo.Column>(3);
                _columnsPreload.put("key", new TableInfo.Column("key", "TEXT", true, 1));
                _columnsPreload.put("jsonString", new TableInfo.Column("jsonString", "TEXT", false, 0));
                _columnsPreload.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysPreload = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesPreload = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoPreload = new TableInfo("preload", _columnsPreload, _foreignKeysPreload, _indicesPreload);
                final TableInfo _existingPreload = TableInfo.read(_db, "preload");
                // Any difference from the table found on disk, such as an extra column or a
                // changed nullability, stops the open with this exception rather than letting it
                // run on a mismatched schema.
                if (!_infoPreload.equals(_existingPreload)) {
                    throw new IllegalStateException("Migration didn't properly handle preload(com.cylavik.nc.core.downgrade.db.entry.PreloadEntry).\n"
                            + " Expected:\n" + _infoPreload + "\n"
                            + " Found:\n" + _existingPreload);
                }
            }
        }, "f1de4377f24f4f37e58def938dec8e64", "2035344183cb396b8032788cfe370374");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        // The factory comes from the configuration, so the SQLite implementation is whatever the
        // builder supplied.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Observers are notified only about changes to the preload table.
        return new InvalidationTracker(this, "preload");
    }

    @Override
    public void clearAllTables() {
        // Throws if called on the main thread.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // All rows are deleted in one transaction, so either every row goes or none does.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `preload`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // After the transaction ends, a full WAL checkpoint writes the pending pages into the
            // main file.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction
            // is still open.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public PreloadDao getPreloadDao() {
        // The volatile field lets this fast path skip the lock once the DAO exists, and the second
        // null check inside the lock keeps two threads from building two DAOs.
        if (preloadDao != null) {
            return preloadDao;
        } else {
            synchronized(this) {
                if(preloadDao == null) {
                    preloadDao = new PreloadDao_Impl(this);
                }
                return preloadDao;
            }
        }
    }
}
