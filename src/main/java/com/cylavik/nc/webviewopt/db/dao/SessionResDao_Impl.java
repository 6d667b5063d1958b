/*
 * Stores and reads the session-to-resource links in the session_res table with Room. insertAll
 * writes a whole list inside one transaction, and findBySessionId returns every link of one
 * session as new SessionResBean objects. Statements are prepared once in the constructor against
 * the database passed in and reused on each call.
 */
package com.cylavik.nc.webviewopt.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cylavik.nc.webviewopt.db.entity.SessionResBean;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public class SessionResDao_Impl implements SessionResDao {
    // Database that supplies connections and transactions for every call.
    private final RoomDatabase __db;

    private final EntityInsertionAdapter __insertionAdapterOfSessionResBean;

    private final EntityDeletionOrUpdateAdapter __deletionAdapterOfSessionResBean;

    private final EntityDeletionOrUpdateAdapter __updateAdapterOfSessionResBean;

    private final SharedSQLiteStatement __preparedStmtOfDeleteStatement;

    public SessionResDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfSessionResBean = new EntityInsertionAdapter<SessionResBean>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE turns a duplicate (session_id, res_id) pair into an overwrite of the
                // same row. Inserting the same links twice therefore leaves one row each instead
                // of failing.
                return "INSERT OR REPLACE INTO `session_res`(`session_id`,`res_id`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SessionResBean value) {
                // Null ids are bound as NULL. Both columns are NOT NULL parts of the key, so such
                // a bean makes the insert throw.
                if (value.sessionId == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.sessionId);
                }
                if (value.resId == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.resId);
                }
            }
        };
        this.__deletionAdapterOfSessionResBean = new EntityDeletionOrUpdateAdapter<SessionResBean>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `session_res` WHERE `session_id` = ? AND `res_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SessionResBean value) {
                if (value.sessionId == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.sessionId);
                }
                if (value.resId == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.resId);
                }
            }
        };
        this.__updateAdapterOfSessionResBean = new EntityDeletionOrUpdateAdapter<SessionResBean>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `session_res` SET `session_id` = ?,`res_id` = ? WHERE `session_id` = ? AND `res_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SessionResBean value) {
                if (value.sessionId == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.sessionId);
                }
                if (value.resId == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.resId);
                }
                if (value.sessionId == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.sessionId);
                }
                if (value.resId == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.resId);
                }
            }
        };
        this.__preparedStmtOfDeleteStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                String _query = "delete from session_res where session_id = ?";
                return _query;
            }
        };
    }

    @Override
    public void insertAll(List<SessionResBean> beans) {
        // One transaction covers the whole list. If the third of five beans fails, the two already
        // inserted are rolled back, because setTransactionSuccessful is never reached. An empty
        // list commits with no rows written.
        __db.beginTransaction();
        try {
            // The adapter binds and executes its shared statement once per bean, in list order.
            __insertionAdapterOfSessionResBean.insert(beans);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<SessionResBean> findBySessionId(String sessionId) {
        final String _sql = "select * from session_res where session_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null id binds NULL, which equals nothing in SQL, so the result is an empty list.
        if (sessionId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, sessionId);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfSessionId = _cursor.getColumnIndexOrThrow("session_id");
            final int _cursorIndexOfResId = _cursor.getColumnIndexOrThrow("res_id");
            // Capacity is the row count, so the list never grows while filling. With no matching
            // rows, an empty list is returned, never null.
            final List<SessionResBean> _result = new ArrayList<SessionResBean>(_cursor.getCount());
            // moveToNext from the start position visits each row once. Rows come in SQLite's
            // order, since the query has no ORDER BY.
            while(_cursor.moveToNext()) {
                final SessionResBean _item;
                _item = new SessionResBean();
                _item.sessionId = _cursor.getString(_cursorIndexOfSessionId);
                _item.resId = _cursor.getString(_cursorIndexOfResId);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor and the pooled statement are freed even if mapping throws.
            _cursor.close();
            _statement.release();
        }
    }
}
