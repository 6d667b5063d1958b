/*
 * Works out a downgrade level from stored preferences and the clock, and exposes it as a boolean
 * that is true for any level above zero. A developer override is checked first, then the stored
 * level; a fixed time window forces level 2 only when the config status flag is off. Setters write
 * the same preference keys the getters read.
 */
package com.cylavik.nc.core.f;

import com.cylavik.nc.core.location.CitySelectionStore;

import common.core.utils.preference.SharePreferenceManager;

import java.text.SimpleDateFormat;

public class ConfigManager {

    public static boolean isDowngraded() {
        return getDowngradeLevel() > 0;
    }

    public static int getDowngradeLevel() {
        int devLevel = getDevToolDowngrade();
        // The default -1 means no override; any other value, including 0, wins over every other
        // source.
        if (devLevel != -1) {
            return devLevel;
        }
        if (isConfigEnabled()) {
            return readStoredDowngrade();
        }
        // Example: with no override and the status off, a time inside the window returns 2 even if
        // the stored level is 0.
        if (isInTimeWindow()) {
            return 2;
        }
        return readStoredDowngrade();
    }

    public static boolean isInTimeWindow() {
        try {
            // Both ends are parsed in the device's default time zone and compared inclusively; a
            // parse failure falls through to false.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            long start = format.parse("2020-01-24 00:00:00").getTime();
            long end = format.parse("2020-01-25 06:00:00").getTime();
            long now = System.currentTimeMillis();
            return now >= start && now <= end;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    private static int readStoredDowngrade() {
        return SharePreferenceManager.getInstance().getInt("key_config_downgrade", 0);
    }

    /**
     * 降级时将选中城市切换为全国
     */
    public static void selectNationwideIfDowngraded() {
        if (isDowngraded()) {
            CitySelectionStore.getInstance().saveSelectCity(0, "全国", "www");
        }
    }

    public static void setConfigEnabled(boolean enabled) {
        // Turning the status on makes getDowngradeLevel skip the time window and use only the
        // stored value.
        SharePreferenceManager.getInstance().putBoolean("key_config_status", enabled);
    }

    public static boolean isConfigEnabled() {
        return SharePreferenceManager.getInstance().getBoolean("key_config_status", false);
    }

    // Dev Tool code below
    public static void setDevToolDowngrade(int downgradeLevel) {
        // Any level other than -1 takes precedence in getDowngradeLevel; writing -1 removes the
        // override.
        SharePreferenceManager.getInstance().putInt("key_dev_tool_config_downgrade", downgradeLevel);
    }

    public static int getDevToolDowngrade() {
        return SharePreferenceManager.getInstance().getInt("key_dev_tool_config_downgrade", -1);
    }
}
