/*
 * Keeps a need_force_autologin flag in shared preferences, read with a default of true;
 * handleFirstLaunch logs its argument and clears the flag only when told this is the first launch.
 */
package com.cylavik.nc.core.util;

import common.core.utils.preference.SharePreferenceManager;

import tech.cylavik.component.log.GLog;

public class ForceAutoLoginUtil {

    public static void setNeedForceAutoLogin(boolean need) {
        SharePreferenceManager.getInstance().putBoolean("need_force_autologin", need);
    }

    public static boolean isNeedForceAutoLogin() {
        return SharePreferenceManager.getInstance().getBoolean("need_force_autologin", true);
    }

    public static void handleFirstLaunch(boolean isFirst) {
        GLog.d("ForceAutoLoginUtil", "isFirst:" + isFirst);
        if (isFirst) {
            setNeedForceAutoLogin(false);
        }
    }

}
