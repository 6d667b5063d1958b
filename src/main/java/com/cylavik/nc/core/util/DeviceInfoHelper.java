/*
 * Memoizes DeviceUtil.getMacAddress in a static field, refetching while the field is null or
 * empty.
 */
package com.cylavik.nc.core.util;

import android.text.TextUtils;

/**
 * 缓存设备标识（取自MAC地址）
 */
public class DeviceInfoHelper {

    public static String deviceId;

    public static String getDeviceId() {
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = DeviceUtil.getMacAddress();
        }
        return deviceId;
    }
}
