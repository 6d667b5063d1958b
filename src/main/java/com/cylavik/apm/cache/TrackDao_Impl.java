/*
 * Implements TrackDao against the TrackCache table. Each write wraps its statement in a
 * transaction that commits only if setTransactionSuccessful runs before endTransaction. Each read
 * acquires a query, maps cursor rows into TrackCache objects, and closes and releases everything
 * in finally. EventID values move through the Converters ordinal mapping in both directions.
 */
package com.cylavik.apm.cache;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class TrackDao_Impl implements TrackDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfTrackCache;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfTrackCache;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTracks;

  public TrackDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTrackCache = new EntityInsertionAdapter<TrackCache>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a duplicate id fail the insert with a constraint error instead of
        // replacing the existing row.
        return "INSERT OR ABORT INTO `TrackCache`(`id`,`type`,`data`,`appStartTime`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TrackCache value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        // The type is stored as its ordinal, and a null type throws here before anything is
        // written.
        stmt.bindLong(2, Converters.decodeEventId(value.type));
        if (value.data == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindBlob(3, value.data);
        }
        stmt.bindLong(4, value.appStartTime);
      }
    };
    this.__deletionAdapterOfTrackCache = new EntityDeletionOrUpdateAdapter<TrackCache>(__db) {
      @Override
      public String createQuery() {
        // Rows are deleted by primary key only, so a TrackCache needs its id set for deleteAll to
        // remove it.
        return "DELETE FROM `TrackCache` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TrackCache value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
      }
    };
    // One compiled statement is shared across calls to deleteTracks; acquire and release hand it
    // out to one caller at a time.
    this.__preparedStmtOfDeleteTracks = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TrackCache WHERE appStartTime = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(TrackCache trackCache) {
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the new row. If binding or the insert throws, the success
      // flag is never set and the transaction rolls back.
      long _result = __insertionAdapterOfTrackCache.insertAndReturnId(trackCache);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(List<TrackCache> data) {
    __db.beginTransaction();
    try {
      // Each entry runs the delete-by-id statement once, all inside this single transaction, so a
      // failure part-way leaves no rows removed.
      __deletionAdapterOfTrackCache.handleMultiple(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteTracks(long appStartTime) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTracks.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, appStartTime);
      // Returns the number of deleted rows; for example, three cached tracks sharing one start
      // time give 3.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // The shared statement is released only after the transaction ends, so it returns to the
      // pool on both success and failure.
      __preparedStmtOfDeleteTracks.release(_stmt);
    }
  }

  @Override
  public List<TrackCache> getAll() {
    final String _sql = "SELECT * FROM TrackCache";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are resolved by name once, before the loop, so column order in the table
      // does not matter.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfData = _cursor.getColumnIndexOrThrow("data");
      final int _cursorIndexOfAppStartTime = _cursor.getColumnIndexOrThrow("appStartTime");
      // The cursor count presizes the list, and an empty table yields an empty list rather than
      // null.
      final List<TrackCache> _result = new ArrayList<TrackCache>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TrackCache _item;
        _item = new TrackCache();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.id = _tmpId;
        // The stored ordinal is mapped back to an EventID; an invalid value throws and aborts the
        // whole read.
        _item.type = Converters.encodeEventId(_cursor.getInt(_cursorIndexOfType));
        _item.data = _cursor.getBlob(_cursorIndexOfData);
        _item.appStartTime = _cursor.getLong(_cursorIndexOfAppStartTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query object is released, and this runs on every exit
      // path, including exceptions.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Long> getAppStartTime() {
    // DISTINCT gives one entry per start time, so five tracks from two launches yield two values.
    final String _sql = "SELECT DISTINCT appStartTime FROM TrackCache";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Long _item;
        // The column is declared NOT NULL, but the cursor is still checked, and any null would
        // become a null entry in the list.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getLong(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TrackCache> getTracks(long appStartTime) {
    final String _sql = "SELECT * FROM TrackCache WHERE appStartTime = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binds the start time to the single placeholder, matching the argument count of 1 given when
    // the query was acquired.
    _statement.bindLong(_argIndex, appStartTime);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfData = _cursor.getColumnIndexOrThrow("data");
      final int _cursorIndexOfAppStartTime = _cursor.getColumnIndexOrThrow("appStartTime");
      // Rows are mapped the same way as in getAll, and no matching rows yields an empty list.
      final List<TrackCache> _result = new ArrayList<TrackCache>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TrackCache _item;
        _item = new TrackCache();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.id = _tmpId;
        _item.type = Converters.encodeEventId(_cursor.getInt(_cursorIndexOfType));
        _item.data = _cursor.getBlob(_cursorIndexOfData);
        _item.appStartTime = _cursor.getLong(_cursorIndexOfAppStartTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and query are freed even if the ordinal conversion throws partway through the
      // rows.
      _cursor.close();
      _statement.release();
    }
  }
}
