/*
 * Checks whether a service with a given class name is running in the system's running-services
 * list.
 */
package com.cylavik.im.wrapper.util;

import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.util.List;

/**
 * 工具类
 */

public class Utils {

    /**
     * judge service run
     */
    public static boolean isServiceRunning(Context c, String serviceName) {
        // Empty or null names return false before the system service is queried.
        if (TextUtils.isEmpty(serviceName)) {
            return false;
        }
        ActivityManager am = (ActivityManager) c.getSystemService(Context.ACTIVITY_SERVICE);
        // Only the first 100 entries the system reports are checked, so a service beyond that
        // limit reads as not running.
        List<ActivityManager.RunningServiceInfo> services = am.getRunningServices(100);
        for (int i = 0, size = services.size(); i < size; i++) {
            ActivityManager.RunningServiceInfo si = services.get(i);
            // Matches on the exact full class name; null entries are skipped.
            if (si != null && (si.service != null) && serviceName.equals(si.service.getClassName())) {
                Log.d("", "isServiceRunning-> serviceName:" +serviceName);
                return true;
            }
        }
        return false;
    }
}
