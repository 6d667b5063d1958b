/*
 * Caches a device id in a static field. getImei returns the cached value when it is non-empty.
 * Otherwise it asks FakeManager.fakeGetDeviceId with the phone TelephonyManager and stores the
 * answer.
 */
package com.cylavik.nc.track;

import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.torsavex.awesome.terminator.core.FakeManager;

import common.core.base.Common;

/**
 * IMEI采集工具
 */
public class SystemImeiUtil {

    public static String imei;

    /**
     * @return 获取手机的deviceId
     */
    public static String getImei() {
        if (!TextUtils.isEmpty(imei)) {
            return imei;
        }
        try {
            TelephonyManager mgr = (TelephonyManager) Common.getInstance().getApplication().getSystemService("phone");
            imei = FakeManager.fakeGetDeviceId(mgr);
            return imei;
        } catch (Exception e) {
            //ignore
        }
        // After an exception the field keeps its earlier null or empty value, and an empty result
        // is not treated as cached, so the next call tries again.
        return imei;
    }
}
