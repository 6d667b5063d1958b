package com.torsavex.awesome.utils.android;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.torsavex.awesome.utils.UtilsConfiguration;

/**
 * Facts of the running app's own package.
 */
public final class PackageUtil {

    private PackageUtil() {
    }

    private static PackageInfo getPackageInfo() {
        Context context = UtilsConfiguration.getInstance().getApplicationContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static String getAppVersionName() {
        PackageInfo info = getPackageInfo();
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static int getAppVersionCode() {
        PackageInfo info = getPackageInfo();
        return info == null ? 0 : info.versionCode;
    }

    public static int getAppTargetSdkVersion() {
        return UtilsConfiguration.getInstance().getApplicationContext().getApplicationInfo().targetSdkVersion;
    }
}
