/*
 * Runs the preload table's SQL through Room: an insert-or-replace adapter, a reusable
 * delete-by-time statement and a full-table read into entry objects. Writes happen inside
 * transactions, and pooled statements and queries are released in finally blocks so they can be
 * reused.
 */
package com.cylavik.nc.bizcore.preload.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cylavik.nc.bizcore.preload.db.entry.PreloadEntry;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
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
        // OR REPLACE makes saving an existing key overwrite its value and timestamp instead of
        // failing on the primary key.
        return "INSERT OR REPLACE INTO `preload`(`key`,`jsonString`,`timestamp`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PreloadEntry value) {
        // Bind positions 1 to 3 follow the column order in the query; null fields are bound with
        // bindNull rather than bindString.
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
        stmt.bindLong(3, value.timestamp);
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
    // One compiled statement is shared and reused across calls rather than recompiled each time.
    this.__preparedStmtOfDeleteBefore = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM preload WHERE timestamp < ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(PreloadEntry entry) {
    // The transaction makes the insert atomic; endTransaction in finally rolls back if
    // setTransactionSuccessful was not reached.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPreloadEntry.insert(entry);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteBefore(long expiryTime) {
    // The acquired statement must be released after the transaction ends so later calls can reuse
    // it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBefore.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // The comparison is strict less-than, so a row stamped exactly at expiryTime is kept.
      _stmt.bindLong(_argIndex, expiryTime);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBefore.release(_stmt);
    }
  }

  @Override
  public List<PreloadEntry> getAll() {
    final String _sql = "SELECT * FROM preload";
    // A pooled query object with zero bind arguments, returned to the pool after the cursor
    // closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfKey = _cursor.getColumnIndexOrThrow("key");
      final int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("jsonString");
      final int _cursorIndexOfTimestamp = _cursor.getColumnIndexOrThrow("timestamp");
      // Presized from the row count; an empty table yields an empty list, never null.
      final List<PreloadEntry> _result = new ArrayList<PreloadEntry>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PreloadEntry _item;
        _item = new PreloadEntry();
        // The jsonString column fills the entry's value field; a null column gives a null value.
        _item.key = _cursor.getString(_cursorIndexOfKey);
        _item.value = _cursor.getString(_cursorIndexOfValue);
        _item.timestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
