package com.cylavik.im.wrapper.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Settings shared by the IM modules (app id, debug flag), kept in one preferences file. The first
 * call with a context also keeps the application context for the code that has none.
 */
public class GlobalProvider {
    private static final String SP_NAME = "_IM_GLOBAL_SP_";

    public static Context context;
    public static Context appContext;

    private static SharedPreferences prefs(Context ctx) {
        if (appContext == null && ctx != null) {
            appContext = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
            context = appContext;
        }
        return (ctx != null ? ctx : appContext).getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static void save(Context ctx, String key, String value) {
        prefs(ctx).edit().putString(key, value).apply();
    }

    public static void save(Context ctx, String key, int value) {
        prefs(ctx).edit().putInt(key, value).apply();
    }

    public static String getString(Context ctx, String key, String defValue) {
        return prefs(ctx).getString(key, defValue);
    }

    public static int getInt(Context ctx, String key, int defValue) {
        return prefs(ctx).getInt(key, defValue);
    }
}
