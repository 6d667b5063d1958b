package tech.cylavik.component.webviewbridge.sqlite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The pages' local storage: string values by key, kept in a SQLite database of the app, shared by
 * the web pages and the Flutter pages.
 */
public class LocalStorage {

    private static final String DB_NAME = "local_storage.db";
    private static final String TABLE = "storage";

    private final SQLiteOpenHelper helper;

    public LocalStorage(Context context) {
        helper = new SQLiteOpenHelper(context.getApplicationContext(), DB_NAME, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE " + TABLE + " (key TEXT PRIMARY KEY, value TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /** The value under key, or null when there is none. */
    public String get(String key) {
        try (Cursor cursor = helper.getReadableDatabase().query(TABLE, new String[]{"value"}, "key = ?",
                new String[]{key}, null, null, null)) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    public void set(String key, String value) {
        ContentValues values = new ContentValues();
        values.put("key", key);
        values.put("value", value);
        helper.getWritableDatabase().insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** Removes key and returns the value it had, or null. */
    public String remove(String key) {
        String old = get(key);
        helper.getWritableDatabase().delete(TABLE, "key = ?", new String[]{key});
        return old;
    }

    public void clear() {
        helper.getWritableDatabase().delete(TABLE, null, null);
    }
}
