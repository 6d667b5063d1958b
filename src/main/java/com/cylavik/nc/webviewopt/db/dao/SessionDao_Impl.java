/*
 * Implements session storage over the sessions table with Room. The constructor prepares statement
 * adapters bound to the given database. insert writes one SessionBean inside a transaction, and
 * findBySessionId maps at most one row back into a SessionBean. Both methods go through the
 * RoomDatabase passed in, as WebOptDB_Impl.getSessionDao does.
 */
package com.cylavik.nc.webviewopt.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cylavik.nc.webviewopt.db.entity.SessionBean;

@SuppressWarnings({"unchecked", "deprecation"})
public class SessionDao_Impl implements SessionDao {
    // Shared database; every statement and transaction here goes through it.
    private final RoomDatabase __db;

    private final EntityInsertionAdapter __insertionAdapterOfSessionBean;

    private final EntityDeletionOrUpdateAdapter __deletionAdapterOfSessionBean;

    private final EntityDeletionOrUpdateAdapter __updateAdapterOfSessionBean;

    public SessionDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // The adapter compiles its INSERT once and rebinds it for each bean.
        this.__insertionAdapterOfSessionBean = new EntityInsertionAdapter<SessionBean>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE means that saving a bean whose session_id already exists deletes the
                // old row and writes this one. insert therefore also serves as an overwrite, and
                // no field of the old row survives.
                return "INSERT OR REPLACE INTO `sessions`(`session_id`,`url`,`html_url`,`html_size`,`state`,`etag`,`maxAge`,`saveTime`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SessionBean value) {
                // Absent strings are bound as NULL. A null sessionId fails the NOT NULL key and
                // makes the insert throw, while a null url, htmlUrl or etag is stored as NULL.
                if (value.sessionId == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.sessionId);
                }
                if (value.url == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.url);
                }
                if (value.htmlUrl == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.htmlUrl);
                }
                // Primitive fields cannot be null, so they are bound directly as integers in the
                // order of the column list above.
                stmt.bindLong(4, value.htmlSize);
                stmt.bindLong(5, value.state);
                if (value.etag == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.etag);
                }
                stmt.bindLong(7, value.maxAge);
                stmt.bindLong(8, value.saveTime);
            }
        };
        this.__deletionAdapterOfSessionBean = new EntityDeletionOrUpdateAdapter<SessionBean>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `sessions` WHERE `session_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SessionBean value) {
                if (value.sessionId == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.sessionId);
                }
            }
        };
        this.__updateAdapterOfSessionBean = new EntityDeletionOrUpdateAdapter<SessionBean>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `sessions` SET `session_id` = ?,`url` = ?,`html_url` = ?,`html_size` = ?,`state` = ?,`etag` = ?,`maxAge` = ?,`saveTime` = ? WHERE `session_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SessionBean value) {
                if (value.sessionId == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.sessionId);
                }
                if (value.url == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.url);
                }
                if (value.htmlUrl == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.htmlUrl);
                }
                stmt.bindLong(4, value.htmlSize);
                stmt.bindLong(5, value.state);
                if (value.etag == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.etag);
                }
                stmt.bindLong(7, value.maxAge);
                stmt.bindLong(8, value.saveTime);
                if (value.sessionId == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.sessionId);
                }
            }
        };
    }

    @Override
    public void insert(SessionBean bean) {
        // Wrapping the single insert in a transaction lets it join a transaction the caller
        // already opened. A failure in insert skips setTransactionSuccessful, so nothing is
        // committed.
        __db.beginTransaction();
        try {
            __insertionAdapterOfSessionBean.insert(bean);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public SessionBean findBySessionId(String sessionId) {
        final String _sql = "select * from sessions where session_id = ?";
        // Takes a pooled query holder sized for one argument. It must be released in finally so
        // that the pool gets it back.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null id is bound as NULL, and session_id = NULL matches no row in SQL, so the method
        // returns null rather than throwing.
        if (sessionId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, sessionId);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            // Column indexes are looked up by name once before reading. A missing column throws
            // IllegalArgumentException instead of reading the wrong slot.
            final int _cursorIndexOfSessionId = _cursor.getColumnIndexOrThrow("session_id");
            final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
            final int _cursorIndexOfHtmlUrl = _cursor.getColumnIndexOrThrow("html_url");
            final int _cursorIndexOfHtmlSize = _cursor.getColumnIndexOrThrow("html_size");
            final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
            final int _cursorIndexOfEtag = _cursor.getColumnIndexOrThrow("etag");
            final int _cursorIndexOfMaxAge = _cursor.getColumnIndexOrThrow("maxAge");
            final int _cursorIndexOfSaveTime = _cursor.getColumnIndexOrThrow("saveTime");
            final SessionBean _result;
            // session_id is the primary key, so at most one row can match. Only the first row is
            // read, and an empty cursor yields null.
            if(_cursor.moveToFirst()) {
                _result = new SessionBean();
                _result.sessionId = _cursor.getString(_cursorIndexOfSessionId);
                _result.url = _cursor.getString(_cursorIndexOfUrl);
                _result.htmlUrl = _cursor.getString(_cursorIndexOfHtmlUrl);
                _result.htmlSize = _cursor.getLong(_cursorIndexOfHtmlSize);
                // state is read as an int; the other numeric columns are read as longs.
                _result.state = _cursor.getInt(_cursorIndexOfState);
                _result.etag = _cursor.getString(_cursorIndexOfEtag);
                _result.maxAge = _cursor.getLong(_cursorIndexOfMaxAge);
                _result.saveTime = _cursor.getLong(_cursorIndexOfSaveTime);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Closing the cursor before releasing the statement frees both, even when mapping
            // throws.
            _cursor.close();
            _statement.release();
        }
    }
}
