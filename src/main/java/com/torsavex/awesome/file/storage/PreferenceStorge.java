/*
 * Keeps one process-wide instance that reads and writes a single Android SharedPreferences file in
 * private mode through typed put and get helpers. Every accessor calls ensureSpFileName first, so
 * the file name is fixed on first use unless setSpFileName ran earlier. Commit variants write
 * synchronously, and the typed ones return the write result. Apply variants queue the write and
 * return at once.
 */
package com.torsavex.awesome.file.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.torsavex.awesome.network.EnvironmentConfig;

public class PreferenceStorge {

  public static final String SP_FILE_NAME = "hybrid_preference_data";
  public static final String DEBUG_SP_FILE_NAME = "hybrid_preference_data_";

  private String mSpFileName;

  /**
   * Volatile so that the double-checked locking in getInstance never hands another thread a
   * half-built instance. The second null check inside the lock stops two racing threads from each
   * creating one.
   */
  private volatile static PreferenceStorge sInstance;

  private PreferenceStorge() {}

  public static PreferenceStorge getInstance() {
    if (sInstance == null) {
      synchronized (PreferenceStorge.class) {
        if (sInstance == null) {
          sInstance = new PreferenceStorge();
        }
      }
    }
    return sInstance;
  }

  /**
   * Changes the file used by every later call on the shared instance. Passing null or an empty
   * name lets ensureSpFileName pick the default again on the next access.
   */
  public PreferenceStorge setSpFileName(String spFileName) {
    mSpFileName = spFileName;
    return this;
  }

  public SharedPreferences.Editor getEditor(Context context) {
    ensureSpFileName();
    return context.getSharedPreferences(mSpFileName, Context.MODE_PRIVATE).edit();
  }

  public SharedPreferences getSharedPreferences(Context context) {
    ensureSpFileName();
    return context.getSharedPreferences(mSpFileName, Context.MODE_PRIVATE);
  }

  public void commitString(Context context, String key, String value) {
    getEditor(context).putString(key, value).commit();
  }

  public void applyString(Context context, String key, String value) {
    getEditor(context).putString(key, value).apply();
  }

  /**
   * Missing keys fall back to fixed defaults here and in the other getters (empty text, zero or
   * false), so an absent key cannot be told apart from a stored default.
   */
  public String getString(Context context, String key) {
    return getSharedPreferences(context).getString(key, "");
  }

  public boolean commitInt(Context context, String key, int value) {
    return getEditor(context).putInt(key, value).commit();
  }

  public void applyInt(Context context, String key, int value) {
    getEditor(context).putInt(key, value).apply();
  }

  public int getInt(Context context, String key) {
    return getSharedPreferences(context).getInt(key, 0);
  }

  public boolean commitLong(Context context, String key, long value) {
    return getEditor(context).putLong(key, value).commit();
  }

  public void applyLong(Context context, String key, long value) {
    getEditor(context).putLong(key, value).apply();
  }

  public long getLong(Context context, String key) {
    return getSharedPreferences(context).getLong(key, 0L);
  }

  public boolean commitFloat(Context context, String key, float value) {
    return getEditor(context).putFloat(key, value).commit();
  }

  public void applyFloat(Context context, String key, float value) {
    getEditor(context).putFloat(key, value).apply();
  }

  public float getFloat(Context context, String key) {
    return getSharedPreferences(context).getFloat(key, 0f);
  }

  public boolean commitBoolean(Context context, String key, boolean value) {
    return getEditor(context).putBoolean(key, value).commit();
  }

  public void applyBoolean(Context context, String key, boolean value) {
    getEditor(context).putBoolean(key, value).apply();
  }

  public boolean getBoolean(Context context, String key) {
    return getSharedPreferences(context).getBoolean(key, false);
  }

  /**
   * Only stages the removal: the caller must call commit or apply on the returned editor for it to
   * take effect, and the same holds for clear.
   */
  public SharedPreferences.Editor remove(Context context, String key) {
    return getEditor(context).remove(key);
  }

  public SharedPreferences.Editor clear(Context context) {
    return getEditor(context).clear();
  }

  /**
   * Chooses a default name only when none is set: the release name when EnvironmentConfig reports
   * ONLINE, otherwise the debug name. That choice is kept for all later calls.
   */
  private boolean ensureSpFileName() {
    if (TextUtils.isEmpty(mSpFileName)) {
      mSpFileName = SP_FILE_NAME;

      if (EnvironmentConfig.environment != EnvironmentConfig.Environment.ONLINE) {
        mSpFileName = DEBUG_SP_FILE_NAME;
      }
    }

    return !TextUtils.isEmpty(mSpFileName);
  }
}
