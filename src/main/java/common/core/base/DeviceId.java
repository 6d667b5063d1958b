package common.core.base;

import android.content.Context;

import common.core.utils.DeviceUtils;

/**
 * The device's id (its IMEI where the system hands one out), read once at start-up.
 */
public final class DeviceId {

    private static String imei;

    private DeviceId() {
    }

    /** Reads the device's id, so that later calls answer from memory. */
    public static void init() {
        imei = DeviceUtils.getDeviceId();
    }

    public static String getImei(Context context) {
        if (imei == null) {
            init();
        }
        return imei;
    }
}
