/*
 * Persists skin state in SkinPreference in two slots: a "new" skin (config JSON plus file path)
 * waiting to be applied, and an "old" skin that is the one currently applied. On each launch,
 * onAppStart records the start time and promotes a pending new skin to old, deleting the previous
 * skin's files. loadSkinConfig then returns the old skin only if that recorded launch time falls
 * inside the stored start and end window. As a result, a skin saved during a session takes effect
 * from the next app start.
 */
package com.cylavik.nc.skin.util;

import android.text.TextUtils;

import common.core.base.AppManager;

/**
 * 皮肤缓存管理
 */

public class SkinCache {
    /* 当前皮肤相关 */

    /**
     * 缓存新皮肤数据
     *
     * @param pref 新皮肤数据
     */
    public static void saveNewSkinPref(String pref) {
        SkinPreference.saveString(AppManager.getInstance().getAppContext(), "newSkin_preference", pref);
    }

    private static String getNewSkinPref() {
        return SkinPreference.getString(AppManager.getInstance().getAppContext(), "newSkin_preference");
    }

    public static void saveNewSkinPath(String path) {
        SkinPreference.saveString(AppManager.getInstance().getAppContext(), "sp_new_skin_path", path);
    }

    public static String getNewSkinPath() {
        return SkinPreference.getString(AppManager.getInstance().getAppContext(), "sp_new_skin_path");
    }

    /**
     * 缓存APP启动事件
     *
     * @param startTime APP启动时间
     */
    public static void onAppStart(long startTime) {
        // All three values are read first, so the previous old path is still known before it is
        // overwritten and can be passed to SkinFileCleaner.
        String newSkinPref = getNewSkinPref();
        String oldSkinPath = getOldSkinPath();
        String newSkinPath = getNewSkinPath();
        // The start time is saved even when there is nothing to promote, so the window checks
        // always use the current launch.
        saveAppStartTime(startTime);
        // Both the config and the path must be present; if either is missing, the existing old
        // skin stays as it is.
        if (TextUtils.isEmpty(newSkinPref) || TextUtils.isEmpty(newSkinPath)) return;
        saveOldSkinPref(newSkinPref);
        clearNewSkinPref();
        // 删除上一次的皮肤
        SkinFileCleaner.clean(oldSkinPath);
        // 保存新皮肤路径
        saveOldSkinPath(newSkinPath);
        clearNewSkinPath();
    }

    /**
     * 保存旧皮肤配置信息
     *
     * @param pref 旧皮肤配置信息
     */
    private static void saveOldSkinPref(String pref) {
        SkinPreference.saveString(AppManager.getInstance().getAppContext(), "oldSkin_preference", pref);
    }

    private static String getOldSkinPref() {
        return SkinPreference.getString(AppManager.getInstance().getAppContext(), "oldSkin_preference");
    }

    private static void saveOldSkinPath(String path) {
        SkinPreference.saveString(AppManager.getInstance().getAppContext(), "sp_old_skin_path", path);
    }

    public static String getOldSkinPath() {
        return SkinPreference.getString(AppManager.getInstance().getAppContext(), "sp_old_skin_path");
    }

    /* 皮肤结束时间 */
    public static long getSkinEndTime() {
        // A missing key yields null, and parsing null throws, so an absent or non-numeric value
        // returns 0.
        String time = SkinPreference.getString(AppManager.getInstance().getAppContext(), "skin_endTime");
        try {
            return Long.parseLong(time);
        } catch (Exception e) {
            return 0;
        }
    }

    /* 皮肤开始时间 */
    public static long getSkinStartTime() {
        String time = SkinPreference.getString(AppManager.getInstance().getAppContext(), "skin_startTime");
        try {
            return Long.parseLong(time);
        } catch (Exception e) {
            return 0;
        }
    }

    /* APP 开启时间 */
    private static void saveAppStartTime(long appStartTime) {
        SkinPreference.saveLong(AppManager.getInstance().getAppContext(), "app_startTime", appStartTime);
    }

    public static long getAppStartTime() {
        // Returns -1 when no start time has been recorded yet.
        return SkinPreference.getLong(AppManager.getInstance().getAppContext(), "app_startTime");
    }

    /**
     * 根据APP启动时间获取当前有效皮肤
     *
     * @return 皮肤配置
     */
    public static <T> T loadSkinConfig(Class<T> type) {
        String pref = getOldSkinPref();
        if (TextUtils.isEmpty(pref)) return null;
        long endTime = getSkinEndTime();
        // Example: start 100 and end 200. An app start of 150 parses the config; 250 counts as
        // expired and clears it; 50 matches neither, so the config is kept for a later launch and
        // null is returned.
        if (isWithinSkinPeriod(getSkinStartTime(), endTime)) {
            try {
                return JsonHelper.fromJson(pref, type);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (isSkinExpired(endTime)) {
            // 时间已经过期需要清除缓存
            clearOldSkinPref();
        }
        // This is also reached after a parse failure, so a corrupt config yields null without
        // being cleared.
        return null;
    }

    /**
     * 判断APP启动时间是否在皮肤时间段内
     *
     * @param start 开始时间
     * @param end   结束时间
     * @return true表示生效,false 表示未生效
     */
    private static boolean isWithinSkinPeriod(long start, long end) {
        /* 时间范围检查和APP启动时间绑定，而不是当前时间 */
        long appStartTime = getAppStartTime();
        // Both bounds are exclusive, so an app start exactly equal to start or end does not count.
        // An end of 0, from a missing value, never matches.
        return appStartTime > start && appStartTime < end;
    }


    /**
     * 检查皮肤配置是否失效
     *
     * @return true表示生效,false表示未生效
     */
    public static boolean isSkinActive() {
        // Defaults to true when the key has never been written.
        return SkinPreference.getBoolean(AppManager.getInstance().getAppContext(), "skin_active", true);
    }


    /**
     * 判断皮肤是否过期
     *
     * @param end 结束时间
     */
    private static boolean isSkinExpired(long end) {
        // With end at 0 from a missing value, any recorded launch time counts as expired.
        return getAppStartTime() > end;
    }


    public static void clearNewSkinPref() {
        // Clearing writes an empty string rather than removing the key; TextUtils.isEmpty treats
        // both the same.
        saveNewSkinPref("");
    }


    public static void clearNewSkinPath() {
        saveNewSkinPath("");
    }

    public static void clearOldSkinPref() {
        saveOldSkinPref("");
    }


    /**
     * Skin paths and times are left untouched.
     */
    public static void clearSkinPrefs() {
        clearNewSkinPref();
        clearOldSkinPref();
    }
}
