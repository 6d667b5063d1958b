package common.core.utils.preference.multi_process;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.util.List;
import java.util.Map;

/**
 * Serves SharedPreferences to every process of the app through one provider, so that values
 * written in one process are read by the others. Uris have the form
 * content://AUTHORITY/&lt;file&gt;/&lt;key&gt;/&lt;type&gt;.
 */
public class PreferenceContentProvider extends ContentProvider {

    public static final String AUTHORITY = "com.cylavik.newcar.multi_process_preference";
    private static final String COLUMN_VALUE = "value";

    private static volatile String spFileName;

    static void setSpFileName(String name) {
        spFileName = name;
    }

    static Uri buildUri(String key, String type) {
        return new Uri.Builder().scheme("content").authority(AUTHORITY)
                .appendPath(spFileName).appendPath(key).appendPath(type).build();
    }

    static String getString(Context context, String key, String defValue) {
        Cursor cursor = context.getContentResolver().query(buildUri(key, "string"), null, null, null, null);
        if (cursor == null) {
            return defValue;
        }
        try {
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getString(0);
            }
            return defValue;
        } finally {
            cursor.close();
        }
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    private SharedPreferences preferencesOf(Uri uri) {
        return getContext().getSharedPreferences(uri.getPathSegments().get(0), Context.MODE_PRIVATE);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        List<String> segments = uri.getPathSegments();
        Object value = preferencesOf(uri).getAll().get(segments.get(1));
        MatrixCursor cursor = new MatrixCursor(new String[]{COLUMN_VALUE});
        cursor.addRow(new Object[]{value == null ? null : String.valueOf(value)});
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        SharedPreferences.Editor editor = preferencesOf(uri).edit();
        for (Map.Entry<String, Object> entry : values.valueSet()) {
            Object value = entry.getValue();
            if (value == null) {
                editor.remove(entry.getKey());
            } else {
                editor.putString(entry.getKey(), String.valueOf(value));
            }
        }
        // commit, so the value is saved before the writing process goes on.
        editor.commit();
        return uri;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
