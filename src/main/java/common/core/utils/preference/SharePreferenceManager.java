package common.core.utils.preference;

import android.content.Context;
import android.content.SharedPreferences;

import common.core.base.Common;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's key-value store: one instance per preferences file, shared by every part of the app,
 * so a value written by one screen is read back by another. Writes are applied at once in memory
 * and saved in the background.
 */
public final class SharePreferenceManager {

    public static final String DEFAULT_FILE_NAME = "common_preferences";

    private static final Map<String, SharePreferenceManager> instances = new HashMap<>();

    private final Context context;
    private final SharedPreferences preferences;

    private SharePreferenceManager(Context context, String fileName) {
        this.context = context;
        this.preferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    /**
     * The default file, opened with the context that Common holds.
     */
    public static SharePreferenceManager getInstance() {
        return getInstance(Common.getInstance().getContext());
    }

    public static SharePreferenceManager getInstance(Context context) {
        return getInstance(context, DEFAULT_FILE_NAME);
    }

    public static synchronized SharePreferenceManager getInstance(Context context, String fileName) {
        SharePreferenceManager manager = instances.get(fileName);
        if (manager == null) {
            Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            manager = new SharePreferenceManager(appContext, fileName);
            instances.put(fileName, manager);
        }
        return manager;
    }

    /**
     * Opens the default file early; later getInstance() calls return the same manager.
     */
    public void init(Context context) {
        getInstance(context);
    }

    public Context getContext() {
        return context;
    }

    public Context getAppContext() {
        return context;
    }

    public Context getApplicationContext() {
        return context;
    }

    public Context getApplication() {
        return context;
    }

    public SharedPreferences getPreferences() {
        return preferences;
    }

    public SharedPreferences getSharedPreferences() {
        return preferences;
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void putString3(String key, String value) {
        putString(key, value);
    }

    public void putString2(String key, String value) {
        putString(key, value);
    }

    public String getString(String key) {
        return getString(key, "");
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public String getStringOrDefault(String key, String defValue) {
        return getString(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public void putBoolean2(String key, boolean value) {
        putBoolean(key, value);
    }

    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public boolean getBooleanOrDefault(String key, boolean defValue) {
        return getBoolean(key, defValue);
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public void putInt2(String key, int value) {
        putInt(key, value);
    }

    public int getInt(String key) {
        return getInt(key, 0);
    }

    public int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public int getIntOrDefault(String key, int defValue) {
        return getInt(key, defValue);
    }

    public void putLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    public void putLong2(String key, long value) {
        putLong(key, value);
    }

    public long getLong(String key) {
        return getLong(key, 0L);
    }

    public long getLong(String key, long defValue) {
        return preferences.getLong(key, defValue);
    }

    public long getLongOrDefault(String key, long defValue) {
        return getLong(key, defValue);
    }

    public void remove(String key) {
        preferences.edit().remove(key).apply();
    }

    public void remove2(String key) {
        remove(key);
    }
}
