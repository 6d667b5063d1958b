/*
 * Implements the database for Room. It fixes the schema at version 1 with three tables, creates,
 * drops and checks those tables when SQLite opens the file, and lazily builds one instance of each
 * DAO bound to this object. Room's open helper drives the delegate below: it calls createAllTables
 * for a new file and onOpen on every open. Application code calls clearAllTables and the DAO
 * getters.
 */
package com.cylavik.nc.webviewopt.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.cylavik.nc.webviewopt.db.dao.SessionDao;
import com.cylavik.nc.webviewopt.db.dao.SessionDao_Impl;
import com.cylavik.nc.webviewopt.db.dao.SessionResDao;
import com.cylavik.nc.webviewopt.db.dao.SessionResDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings({"unchecked", "deprecation"})
public class WebOptDB_Impl extends WebOptDB{
    // Cached DAO, built on the first request by getSessionResDao. It is volatile so that a thread
    // which sees it non-null also sees a fully built object.
    private volatile SessionResDao _sessionResDao;

    private volatile SessionDao _sessionDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Delegate version 1 is the schema version. The hash passed as the second argument matches
        // the one stored in room_master_table, and Room compares the two on open to detect a
        // schema that differs from this code.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // res_id is the primary key, so each resource id has at most one row; size and
                // state are NOT NULL integers.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `resources` (`res_id` TEXT NOT NULL, `url` TEXT, `size` INTEGER NOT NULL, `state` INTEGER NOT NULL, PRIMARY KEY(`res_id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `sessions` (`session_id` TEXT NOT NULL, `url` TEXT, `html_url` TEXT, `html_size` INTEGER NOT NULL, `state` INTEGER NOT NULL, `etag` TEXT, `maxAge` INTEGER NOT NULL, `saveTime` INTEGER NOT NULL, PRIMARY KEY(`session_id`))");
                // Link table between sessions and resources. The two-column key lets one session
                // list many resources and one resource appear in many sessions, but each pair can
                // appear only once.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `session_res` (`session_id` TEXT NOT NULL, `res_id` TEXT NOT NULL, PRIMARY KEY(`session_id`, `res_id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on the fixed id 42 keeps a single master row even if this runs
                // again.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"c290eb162ef2d4794c5db58d4421eee1\")");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `resources`");
                _db.execSQL("DROP TABLE IF EXISTS `sessions`");
                _db.execSQL("DROP TABLE IF EXISTS `session_res`");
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
                // Stores the open connection and starts invalidation tracking before user
                // callbacks run, so any callback that uses the database finds both ready.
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
                // Capacity 4 matches the four columns. Each TableInfo.Column takes a name, an
                // affinity, a NOT NULL flag and a primary-key position, where 0 means the column
                // is not part of the key.
                final HashMap<String, TableInfo.Column> _columnsResources = new HashMap<String, TableInfo.Column>(4);
                _columnsResources.put("res_id", new TableInfo.Column("res_id", "TEXT", true, 1));
                _columnsResources.put("url", new TableInfo.Column("url", "TEXT", false, 0));
                _columnsResources.put("size", new TableInfo.Column("size", "INTEGER", true, 0));
                _columnsResources.put("state", new TableInfo.Column("state", "INTEGER", true, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysResources = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesResources = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoResources = new TableInfo("resources", _columnsResources, _foreignKeysResources, _indicesResources);
                final TableInfo _existingResources = TableInfo.read(_db, "resources");
                // TableInfo equality compares columns, foreign keys and indices. Any difference
                // from the live table, such as url declared NOT NULL, stops the open with an
                // exception instead of letting DAOs run against a wrong layout.
                if (!_infoResources.equals(_existingResources)) {
                    throw new IllegalStateException("Migration didn't properly handle resources(com.cylavik.nc.webviewopt.db.entity.ResBean).\n"
                            + " Expected:\n" + _infoResources + "\n"
                            + " Found:\n" + _existingResources);
                }
                final HashMap<String, TableInfo.Column> _columnsSessions = new HashMap<String, TableInfo.Column>(8);
                _columnsSessions.put("session_id", new TableInfo.Column("session_id", "TEXT", true, 1));
                _columnsSessions.put("url", new TableInfo.Column("url", "TEXT", false, 0));
                _columnsSessions.put("html_url", new TableInfo.Column("html_url", "TEXT", false, 0));
                _columnsSessions.put("html_size", new TableInfo.Column("html_size", "INTEGER", true, 0));
                _columnsSessions.put("state", new TableInfo.Column("state", "INTEGER", true, 0));
                _columnsSessions.put("etag", new TableInfo.Column("etag", "TEXT", false, 0));
                _columnsSessions.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0));
                _columnsSessions.put("saveTime", new TableInfo.Column("saveTime", "INTEGER", true, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSessions = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSessions = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSessions = new TableInfo("sessions", _columnsSessions, _foreignKeysSessions, _indicesSessions);
                final TableInfo _existingSessions = TableInfo.read(_db, "sessions");
                if (!_infoSessions.equals(_existingSessions)) {
                    throw new IllegalStateException("Migration didn't properly handle sessions(com.cylavik.nc.webviewopt.db.entity.SessionBean).\n"
                            + " Expected:\n" + _infoSessions + "\n"
                            + " Found:\n" + _existingSessions);
                }
                final HashMap<String, TableInfo.Column> _columnsSessionRes = new HashMap<String, TableInfo.Column>(2);
                _columnsSessionRes.put("session_id", new TableInfo.Column("session_id", "TEXT", true, 1));
                // Positions 1 and 2 give the composite key order (session_id, res_id), which must
                // match the PRIMARY KEY clause in createAllTables for the check to pass.
                _columnsSessionRes.put("res_id", new TableInfo.Column("res_id", "TEXT", true, 2));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSessionRes = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSessionRes = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSessionRes = new TableInfo("session_res", _columnsSessionRes, _foreignKeysSessionRes, _indicesSessionRes);
                final TableInfo _existingSessionRes = TableInfo.read(_db, "session_res");
                if (!_infoSessionRes.equals(_existingSessionRes)) {
                    throw new IllegalStateException("Migration didn't properly handle session_res(com.cylavik.nc.webviewopt.db.entity.SessionResBean).\n"
                            + " Expected:\n" + _infoSessionRes + "\n"
                            + " Found:\n" + _existingSessionRes);
                }
            }
        }, "c290eb162ef2d4794c5db58d4421eee1");
        // configuration.name carries the file name given to Room.databaseBuilder, here
        // webengine.db.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        // The factory from the configuration decides the concrete SQLite helper; the callback
        // above is how that helper reaches the delegate methods.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread unless main-thread queries were allowed when the database was
        // built.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // One transaction makes the three deletes all-or-nothing. If one fails, endTransaction
            // runs without setTransactionSuccessful and rolls back the rest.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `resources`");
            _db.execSQL("DELETE FROM `sessions`");
            _db.execSQL("DELETE FROM `session_res`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Names every table so that writes to any of them notify Room observers.
        return new InvalidationTracker(this, "resources","sessions","session_res");
    }

    @Override
    public SessionResDao getSessionResDao() {
        // Fast path without locking once the DAO exists. Otherwise the check is repeated under the
        // lock, so two racing threads still build only one instance.
        if (_sessionResDao != null) {
            return _sessionResDao;
        } else {
            synchronized(this) {
                if(_sessionResDao == null) {
                    _sessionResDao = new SessionResDao_Impl(this);
                }
                return _sessionResDao;
            }
        }
    }

    @Override
    public SessionDao getSessionDao() {
        // Same lazy double-checked pattern as getSessionResDao, also using this database object as
        // the lock.
        if (_sessionDao != null) {
            return _sessionDao;
        } else {
            synchronized(this) {
                if(_sessionDao == null) {
                    _sessionDao = new SessionDao_Impl(this);
                }
                return _sessionDao;
            }
        }
    }
}
