/*
 * Stores patch details in one multi-process preferences file named patch_preference: the patch
 * MD5, the patch file path, and JSON-encoded track info per key. Every read and write goes through
 * getPreferences, which builds the instance lazily on first use. Writes skip a null context and
 * empty keys or values, so an empty value never overwrites a stored one.
 */
package com.cylavik.nc.tinker.util;

import android.content.Context;
import android.text.TextUtils;

import com.cylavik.nc.tinker.aidl.TinkerTrackInfo;
import common.core.utils.preference.multi_process.MultiProcessSharedPreferences;

/**
 *
 * 补丁文件相关的一些信息
 */
public class PatchPreferences {
    /**
     * volatile so the double-checked locking in getPreferences publishes a fully built instance to
     * other threads.
     */
    private static volatile MultiProcessSharedPreferences preferences;

    /**
     * Only the context of the first call matters; later calls return the cached instance whatever
     * context they pass.
     */
    private static MultiProcessSharedPreferences getPreferences(Context context) {
        if (preferences == null) {
            synchronized (PatchPreferences.class) {
                if (preferences == null) {
                    initPreferences(context);
                }
            }
        }

        return preferences;
    }

    /**
     * 优先使用ApplicationContext
     */
    private static void initPreferences(Context context) {
        preferences = MultiProcessSharedPreferences.getInstance(context.getApplicationContext() != null ? context.getApplicationContext() : context, "patch_preference");
    }

    private static void putString(Context context, String key, String value) {
        if (context == null || TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
            return;
        }

        getPreferences(context)
                .edit()
                .putString(key, value)
                .apply();
    }

    public static String getPatchMd5(Context context) {
        return getPreferences(context)
                .getString("patch_md5_value", null);
    }

    public static void savePatchMd5(Context context, String patchMd5Value) {
        putString(context, "patch_md5_value", patchMd5Value);
    }
    /**
     * 补丁包的相关信息
     */
    public static TinkerTrackInfo getTrackInfo(Context context, String key) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }

        // A missing key and an empty stored string both yield null, so callers cannot tell them
        // apart.
        String json = getPreferences(context)
                .getString(key, null);

        if (TextUtils.isEmpty(json)) {
            return null;
        }

        return TinkerTrackInfo.fromJson(json);
    }

    public static void saveTrackInfo(Context context, String key, TinkerTrackInfo trackInfo) {
        if (trackInfo == null) {
            return;
        }

        String json = trackInfo.toJson();
        putString(context, key, json);
    }

    /**
     * 补丁文件路径
     */
    public static void savePatchFilePath(Context context, String patchMd5Value) {
        // Stores the given value under patch_file_path, the key that getPatchFilePath reads back.
        putString(context, "patch_file_path", patchMd5Value);
    }

    public static String getPatchFilePath(Context context) {
        return getPreferences(context)
                .getString("patch_file_path", null);
    }
}
