/*
 * Reads and writes string, long and boolean values in a single SharedPreferences file named
 * PREF_NAME, opened with mode 0 (MODE_PRIVATE). Writes use commit(), which stores synchronously
 * and returns whether it succeeded. String reads default to null and long reads default to -1.
 */
package com.cylavik.nc.skin.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences操作工具类
 */

public class SkinPreference {

    /**
     * Every method reads this field on each call, so reassigning it switches later calls to a
     * different preferences file.
     */
    public static String PREF_NAME = "cn_feng_skin_pref";

    public static boolean saveString(Context context, String key, String value) {
        SharedPreferences.Editor sharedPreferencesEditor = context.getSharedPreferences(PREF_NAME, 0).edit();
        sharedPreferencesEditor.putString(key, value);
        // commit() blocks until the value is written to disk; the boolean result is false if the
        // write fails.
        return sharedPreferencesEditor.commit();
    }

    public static String getString(Context context, String key) {
        return getStringOrDefault(context, key, null);
    }

    public static String getStringOrDefault(Context context, String key, String defaultValue) {
        return context.getSharedPreferences(PREF_NAME, 0).getString(key, defaultValue);
    }

    public static boolean saveLong(Context context, String key, long value) {
        SharedPreferences.Editor sharedPreferencesEditor = context.getSharedPreferences(PREF_NAME, 0).edit();
        sharedPreferencesEditor.putLong(key, value);
        return sharedPreferencesEditor.commit();
    }

    public static long getLong(Context context, String key) {
        // The -1 default is what SkinCache.getAppStartTime reports before any launch time has been
        // saved.
        return getLongOrDefault(context, key, -1);
    }

    public static long getLongOrDefault(Context context, String key, long defaultValue) {
        return context.getSharedPreferences(PREF_NAME, 0).getLong(key, defaultValue);
    }

    public static boolean getBoolean(Context context, String key, boolean def) {
        return context.getSharedPreferences(PREF_NAME, 0).getBoolean(key, def);
    }


}
