/*
 * Stand-in for a piece of the app market buoy SDK (com.huawei.appmarket.component.buoycircle), which
 * no registry serves; only what its delegates call. The app market is a store and is not rebuilt.
 * The buoy is enabled where the app market is installed.
 */
package com.huawei.appmarket.component.buoycircle.impl.manager;

import android.content.Context;

import com.huawei.appmarket.component.buoycircle.impl.utils.PackageManagerHelper;

public class DeviceStateHelper {
    private static final DeviceStateHelper INSTANCE = new DeviceStateHelper();

    public static DeviceStateHelper getInstance() {
        return INSTANCE;
    }

    public boolean isEnabled(Context context) {
        return context != null && new PackageManagerHelper(context).getPackageVersionCode("com.huawei.appmarket") > 0;
    }
}
