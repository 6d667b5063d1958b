/*
 * Stand-in for the device state helper of Huawei's game buoy SDK (not served): no device here runs
 * Huawei's game service, so the buoy is never enabled.
 */
package com.huawei.appmarket.component.buoycircle.impl.manager;

import android.app.Activity;

public class DeviceStateHelper {

    private static final DeviceStateHelper INSTANCE = new DeviceStateHelper();

    public static DeviceStateHelper getInstance() {
        return INSTANCE;
    }

    public boolean isEnabled(Activity activity) {
        return false;
    }
}
