/*
 * Runs the preload table's SQL through Room. insert writes a row with INSERT OR REPLACE,
 * deleteBefore removes rows whose timestamp is below a cutoff, and getAll reads every row into
 * PreloadEntry objects. The writes run in transactions on the shared RoomDatabase, and
 * PreloadEntry fields are bound in the column order key, jsonString, timestamp.
 */
package com.cylavik.nc.core.downgrade.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cylavik.nc.core.downgrade.db.entry.PreloadEntry;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "cast"})
public final class PreloadDao_Impl implements PreloadDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter __insertionAdapterOfPreloadEntry;

    private final EntityDeletionOrUpdateAdapter __deletionAdapterOfPreloadEntry;

    private final SharedSQLiteStatement __preparedStmtOfDeleteBefore;

    public PreloadDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfPreloadEntry = new EntityInsertionAdapter<PreloadEntry>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE means a second insert with an existing key overwrites that row
                // instead of failing.
                return "INSERT OR REPLACE INTO `preload`(`key`,`jsonString`,`timestamp`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PreloadEntry value) {
                // A null key is bound as NULL, which the table's NOT NULL key column rejects, so
                // callers such as PreloadDBUtils filter out empty keys first.
                if (value.key == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.key);
                }
                if (value.value == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.value);
                }
                // expireTime goes into the timestamp column, and PreloadDBUtils fills it with the
                // write time.
                stmt.bindLong(3, value.expireTime);
            }
        };
        this.__deletionAdapterOfPreloadEntry = new EntityDeletionOrUpdateAdapter<PreloadEntry>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `preload` WHERE `key` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PreloadEntry value) {
                if (value.key == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.key);
                }
            }
        };
        // The statement is compiled once and reused across calls, and the acquire and release
        // calls in deleteBefore manage that sharing.
        this.__preparedStmtOfDeleteBefore = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM preload WHERE timestamp < ?";
                return _query;
            }
        };
    }

    @Override
    public void insert(PreloadEntry preloadEntry) {
        // If the insert throws, the transaction ends without setTransactionSuccessful and is
        // rolled back.
        __db.beginTransaction();
        try {
            __insertionAdapterOfPreloadEntry.insert(preloadEntry);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteBefore(long before) {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBefore.acquire();
        __db.beginTransaction();
        try {
            // The comparison is strictly less than, so a row whose timestamp equals before is
            // kept.
            _stmt.bindLong(1, before);
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // The statement is released after the transaction ends, so it is returned for reuse
            // even if the delete throws.
            __preparedStmtOfDeleteBefore.release(_stmt);
        }
    }

    @Override
    public List<PreloadEntry> getAll() {
        final String _sql = "SELECT * FROM preload";
        // No arguments are bound, so acquire is given a count of 0.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = __db.query(_statement);
        try {
            // Column indexes are looked up once, before the loop, and a missing column throws
            // here.
            final int _cursorIndexOfKey = _cursor.getColumnIndexOrThrow("key");
            final int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("jsonString");
            final int _cursorIndexOfExpireTime = _cursor.getColumnIndexOrThrow("timestamp");
            // The list is sized from the row count, and an empty table gives an empty list, not
            // null.
            final List<PreloadEntry> _result = new ArrayList<PreloadEntry>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final PreloadEntry _item;
                _item = new PreloadEntry();
                _item.key = _cursor.getString(_cursorIndexOfKey);
                _item.value = _cursor.getString(_cursorIndexOfValue);
                _item.expireTime = _cursor.getLong(_cursorIndexOfExpireTime);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor and the pooled query are released even when reading a row throws.
            _cursor.close();
            _statement.release();
        }
    }
}
