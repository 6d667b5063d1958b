/*
 * Stand-in for the package helper of Huawei's game buoy SDK (not served): the installed version of
 * a package, through the platform's package manager.
 */
package com.huawei.appmarket.component.buoycircle.impl.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class PackageManagerHelper {

    private final Context context;

    public PackageManagerHelper(Context context) {
        this.context = context;
    }

    /** The version code of an installed package, or -1 when it is not installed. */
    public int getPackageVersionCode(String packageName) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return -1;
        }
    }
}
