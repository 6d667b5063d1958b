/*
 * Persists the pacing rules for detainer dialogs in shared preferences through static methods. A
 * no-bother choice lasts seven days from enableNoBother and is lifted lazily by isNoBother. A
 * daily window resets the popped flag and the detail-open counter, which reaches its limit at
 * three opens.
 */
package com.cylavik.nc.arouter.util.ib;

import com.cylavik.nc.core.util.Utils;

import common.core.utils.preference.SharePreferenceManager;

public class IBDetainerHelper {
    private static String KEY_NOBOTHER_TIME = "ib_no_bother_time";
    private static String KEY_IS_NOBOTHER = "ib_is_no_bother";
    private static String KEY_IS_DETAINER_POPPED = "ib_detainer_is_pop";
    private static String KEY_DETAINER_POP_LAST_TIME = "ib_detainer_pop_last_time";
    private static String KEY_OPEN_DETAIL_TIME = "ib_open_detail_time";

    /**
     * Also resets the open-detail count to 0, so counting starts over after opting out.
     */
    public static void enableNoBother() {
        SharePreferenceManager.getInstance().putLong2(KEY_NOBOTHER_TIME, System.currentTimeMillis());
        SharePreferenceManager.getInstance().putBoolean2(KEY_IS_NOBOTHER, true);
        SharePreferenceManager.getInstance().putInt2(KEY_OPEN_DETAIL_TIME, 0);
    }

    private static void clearNoBother() {
        SharePreferenceManager.getInstance().putLong2(KEY_NOBOTHER_TIME, 0L);
        SharePreferenceManager.getInstance().putBoolean2(KEY_IS_NOBOTHER, false);
    }

    public static boolean isNoBother() {
        boolean noBother = SharePreferenceManager.getInstance().getBooleanOrDefault(KEY_IS_NOBOTHER, false);
        long noBotherTime = SharePreferenceManager.getInstance().getLongOrDefault(KEY_NOBOTHER_TIME, -1L);
        // A flag without a stored time is not treated as no-bother.
        if (noBother && noBotherTime != -1L) {
            // Example: when daysBetween reports 8 for the stored time, the state is cleared and
            // false is returned; 7 or fewer keeps no-bother active.
            if (Utils.daysBetween(noBotherTime) <= 7) {
                return true;
            } else {
                clearNoBother();
                return false;
            }
        }
        return false;
    }

    public static void incrementOpenDetailCount() {
        int count = SharePreferenceManager.getInstance().getIntOrDefault(KEY_OPEN_DETAIL_TIME, 0);
        SharePreferenceManager.getInstance().putInt2(KEY_OPEN_DETAIL_TIME, count + 1);
    }

    public static boolean isOpenDetailLimitReached() {
        // Reached after three incrementOpenDetailCount calls from 0 without a reset in between.
        return SharePreferenceManager.getInstance().getIntOrDefault(KEY_OPEN_DETAIL_TIME, 0) >= 3;
    }

    public static void saveDetainerPopTime() {
        SharePreferenceManager.getInstance().putLong2(KEY_DETAINER_POP_LAST_TIME, System.currentTimeMillis());
    }

    /**
     * Does not update the pop time, so it keeps returning true and resetting until
     * saveDetainerPopTime is called.
     */
    public static boolean checkDetainerPopExpired() {
        long lastDetainerPopTime = SharePreferenceManager.getInstance().getLongOrDefault(
                KEY_DETAINER_POP_LAST_TIME, 0L);
        if (Utils.daysBetween(lastDetainerPopTime) >= 1) {
            SharePreferenceManager.getInstance().putBoolean2(KEY_IS_DETAINER_POPPED, false);
            SharePreferenceManager.getInstance().putInt2(KEY_OPEN_DETAIL_TIME, 0);
            return true;
        }
        return false;
    }

    public static void markDetainerPopped() {
        SharePreferenceManager.getInstance().putBoolean2(KEY_IS_DETAINER_POPPED, true);
    }

    public static boolean isDetainerPopped() {
        return SharePreferenceManager.getInstance().getBooleanOrDefault(KEY_IS_DETAINER_POPPED, false);
    }
}
