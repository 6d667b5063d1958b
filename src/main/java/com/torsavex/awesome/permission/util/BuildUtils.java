package com.torsavex.awesome.permission.util;

import android.content.Context;
import android.content.pm.PackageManager;

public final class BuildUtils {

    private BuildUtils() {
    }

    /**
     * The app's version name; "" when it cannot be read.
     */
    public static String getAppVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
