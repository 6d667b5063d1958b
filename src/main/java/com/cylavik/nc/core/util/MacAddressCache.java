/*
 * Keeps the device identifier in a static field and loads it through MacAddressUtil on first use
 * or whenever the field is empty.
 */
package com.cylavik.nc.core.util;

import android.text.TextUtils;

public class MacAddressCache {
    public static String macAddress;

    public static String getMacAddress(){
        if (TextUtils.isEmpty(macAddress)){
            macAddress = MacAddressUtil.loadMacAddress();
        }
        return macAddress;
    }
}
