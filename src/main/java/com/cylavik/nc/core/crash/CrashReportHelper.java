/*
 * Static wrappers that attach key-value user data to CrashReport crash reports, always passing the
 * application context from AppManager. Device and user ids are stored under the fixed keys
 * deviceId and userId, which getUserData can read back.
 */
package com.cylavik.nc.core.crash;

import com.tencent.bugly.crashreport.CrashReport;

import common.core.base.AppManager;

/***
 * 线上bug 收集管理
 */

public class CrashReportHelper {

    public static void setDeviceId(String deviceId) {
        CrashReport.putUserData(AppManager.getInstance().getAppContext(), "deviceId", deviceId);
    }

    public static void setUserId(String userId) {
        CrashReport.putUserData(AppManager.getInstance().getAppContext(), "userId", userId);
    }

    public static void putUserData(String key, String value) {
        CrashReport.putUserData(AppManager.getInstance().getAppContext(), key, value);
    }

    public static String getUserData(String key) {
        return CrashReport.getUserData(AppManager.getInstance().getAppContext(), key);
    }

}
