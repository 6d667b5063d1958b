/*
 * Stores patch bookkeeping in one preference file opened as multi-process: the patch MD5, the
 * patch file path, and track records serialized to JSON under their trackKey. The instance is
 * created lazily on first use and shared by every method. All writes go through putString, which
 * ignores a null context and empty keys or values.
 */
package com.cylavik.nc.tinker.util;

import android.content.Context;
import android.text.TextUtils;

import com.cylavik.nc.tinker.aidl.TinkerTrackInfo;

import common.core.utils.preference.multi_process.MultiProcessSharedPreferences;

public class TinkerPatchPreferences {
    /**
     * 补丁文件相关信息存储的 SharedPreference name
     */
    private static final String PATCH_PREFERENCE_NAME = "patch_preference";
    private static final String PATCH_MD5_KEY = "patch_md5_value";
    private static final String PATCH_FILE_PATH = "patch_file_path";
    private static volatile MultiProcessSharedPreferences preferences;

    /**
     * Double-checked locking on a volatile field. The unlocked check keeps later calls cheap, and
     * the second check inside the lock stops two threads from both creating the instance. The
     * context must not be null on the first call.
     */
    private static MultiProcessSharedPreferences getPreferences(Context context) {
        if (preferences == null) {
            synchronized (TinkerPatchPreferences.class) {
                if (preferences == null) {
                    initPreferences(context);
                }
            }
        }
        return preferences;
    }

    /**
     * 初始化跨进程 preferences
     *
     * @param context
     */
    private static void initPreferences(Context context) {
        // The application context is preferred so the shared instance does not keep hold of an
        // Activity or Service passed in by the first caller.
        preferences = MultiProcessSharedPreferences.getInstance(context.getApplicationContext() != null ? context.getApplicationContext() : context, PATCH_PREFERENCE_NAME);
    }

    private static void putString(Context context, String key, String value) {
        // Because empty values are skipped, passing an empty MD5 or path cannot clear a stored
        // one; the old value stays.
        if (context == null || TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
            return;
        }
        getPreferences(context).edit().putString(key, value).apply();
    }

    /**
     * 获取当前本地补丁包的md5
     *
     * @param context
     * @return 返回值存在null的可能，调用需要进行判断是否为空
     */
    public static String getPatchMd5(Context context) {
        MultiProcessSharedPreferences preferences = getPreferences(context);
        return preferences.getString(PATCH_MD5_KEY, null);
    }

    /**
     * 记录新的补丁版本md5值到磁盘(SharedPreferences)
     *
     * @param context
     * @param md5
     */
    public static void setPatchMd5(Context context, String md5) {
        putString(context, PATCH_MD5_KEY, md5);
    }

    /**
     * 根据事件Key读取记录的统计数据
     *
     * @param key 事件的唯一标识
     * @return
     */
    public static TinkerTrackInfo getTrackInfo(Context context, String key) {
        // Track records share the file with the MD5 and path entries, so a trackKey must differ
        // from both of those keys. An empty key or a missing value returns null; otherwise
        // TinkerTrackInfo.fromJson parses the stored JSON.
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        MultiProcessSharedPreferences preferences = getPreferences(context);
        String valueStr = preferences.getString(key, null);
        if (TextUtils.isEmpty(valueStr)) {
            return null;
        }
        return TinkerTrackInfo.fromJson(valueStr);
    }

    public static void putTrackInfo(Context context, String key, TinkerTrackInfo trackInfo) {
        if (trackInfo == null) {
            return;
        }
        putString(context, key, trackInfo.toJson());
    }


    /**
     * 补丁文件所在路径
     *
     * @param context
     * @param filePath
     */
    public static void setPatchFilePath(Context context, String filePath) {
        putString(context, PATCH_FILE_PATH, filePath);
    }

    /**
     * 获取补丁文件所在路径
     *
     * @param context
     * @return
     */
    public static String getPatchFilePath(Context context) {
        MultiProcessSharedPreferences preferences = getPreferences(context);
        return preferences.getString(PATCH_FILE_PATH, null);
    }
}
