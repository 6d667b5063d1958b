/*
 * Reads the app's own target SDK, version name and version code from PackageManager, using the
 * context supplied by AppManager. Each value is fetched once and then kept in a static field. A
 * lookup failure is swallowed, so the field keeps its unset marker and the next call tries again.
 */
package common.core.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import common.core.base.AppManager;

/**
 * package utils
 */
public final class PackageUtils {

    /**
     * app context
     *
     * @return context
     */
    private static Context getAppContext() {
        return AppManager.getInstance().getAppContext();
    }

    /**
     * -1 and the empty string mark a value as not yet read. targetSdkCache is read again while it
     * is below zero, and versionCodeCache only while it equals -1.
     */
    private static int targetSdkCache = -1;
    private static String versionNameCache = "";
    private static int versionCodeCache = -1;

    public static int getTargetSdkVersion() {
        if (targetSdkCache < 0) {
            try {
                targetSdkCache = PackageUtils.getAppContext()
                        .getPackageManager().getPackageInfo(getAppContext().getPackageName(), 0)
                        .applicationInfo.targetSdkVersion;
            } catch (Exception e) {
            }
        }
        return targetSdkCache;
    }

    public static String getVersionName() {
        return getVersionNameFromContext(getAppContext());
    }

    public static String getVersionNameFromContext(Context context) {
        // TextUtils.isEmpty treats null as empty, so a null versionName from the package info is
        // read again on every call. The first non-empty result is cached for every later caller,
        // even one passing a different context.
        if (TextUtils.isEmpty(versionNameCache)) {
            try {
                versionNameCache = context.getPackageManager()
                        .getPackageInfo(context.getPackageName(), 0).versionName;
            } catch (Exception e) {
            }
        }
        return versionNameCache;
    }

    public static int getVersionCode() {
        if (versionCodeCache == -1) {
            PackageManager pm = getAppContext().getPackageManager();
            try {
                versionCodeCache = pm.getPackageInfo(getAppContext().getPackageName(), 0).versionCode;
            } catch (Exception e) {
            }
        }
        return versionCodeCache;
    }

}
