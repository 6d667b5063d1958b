package com.cylavik.newcar.utils.cache;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The older screens' cache of small texts (the search suggestions, the search history), kept in
 * the app's preferences file "newcar_cache".
 */
public class CacheHelper {

    private static CacheHelper instance;

    private final SharedPreferences preferences;

    private CacheHelper(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("newcar_cache", Context.MODE_PRIVATE);
    }

    public static synchronized CacheHelper getInstance(Context context) {
        if (instance == null) {
            instance = new CacheHelper(context);
        }
        return instance;
    }

    public void put(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
