package com.cylavik.tech.permission.util;

import android.content.Context;
import android.content.pm.PackageManager;

public final class BuildUtils {

    private BuildUtils() {
    }

    /**
     * The app's version name, sent with the permission page requests; "" when it cannot be read.
     */
    public static String getAppVersion(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
