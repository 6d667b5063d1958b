/*
 * Limits the location-permission prompt to once per calendar day by keeping the date it was last
 * shown in shared preferences under a single key. checkAndUpdateShowDay reads that date, compares
 * it with today and writes today back when they differ.
 */
package com.cylavik.nc.citylist.utils;

import com.cylavik.nc.core.util.Utils;

import common.core.utils.preference.SharePreferenceManager;

/**
 * Description :定位权限弹窗展示辅助类
 */
public class LocationPermissionShowUtil {


    /**
     * 今日是否尚未展示过,若未展示则同时记录今天展示过了
     */
    public static boolean checkAndUpdateShowDay() {
        String todayDate = Utils.getCurrentDate();
        String showLastDate = getLastShowDay();
        // Any difference counts as a new day, not only a later date. Today is stored before
        // returning true, so a second call on the same day returns false.
        if (!todayDate.equals(showLastDate)) {
            setLastShowDay(todayDate);
            return true;
        }
        return false;
    }

    /**
     * 获取上一次展示天
     */
    public static String getLastShowDay() {
        // Shares the key with setLastShowDay. Both callers go through checkAndUpdateShowDay, which
        // treats whatever string is stored as the day of the last showing.
        return SharePreferenceManager.getInstance().getString("permission_location_last_show_day", "");
    }

    /**
     * 记录上一次展示天
     */
    public static void setLastShowDay(String time) {
        SharePreferenceManager.getInstance().putString("permission_location_last_show_day", time);
    }
}
