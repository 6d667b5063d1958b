package com.cylavik.im.model.local.sharedpreferences;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The IM modules' preferences, one file per name given.
 */
public class PreferenceManager {
    private static final PreferenceManager INSTANCE = new PreferenceManager();
    private Context context;

    public static void init(Context context) {
        INSTANCE.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static PreferenceManager getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs(String spName) {
        if (context == null) {
            throw new IllegalStateException("PreferenceManager.init has not run");
        }
        return context.getSharedPreferences(spName, Context.MODE_PRIVATE);
    }

    /** The value, or 0. */
    public long getLong(String spName, String key) {
        return prefs(spName).getLong(key, 0);
    }

    public void putLong(String spName, String key, long value) {
        prefs(spName).edit().putLong(key, value).apply();
    }

    /** The value, or "". */
    public String getString(String spName, String key) {
        return prefs(spName).getString(key, "");
    }

    /** The value, or def. */
    public String getString(String spName, String key, String def) {
        return prefs(spName).getString(key, def);
    }

    public void putString(String spName, String key, String value) {
        prefs(spName).edit().putString(key, value).apply();
    }
}
