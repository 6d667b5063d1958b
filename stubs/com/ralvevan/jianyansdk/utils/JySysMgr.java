/*
 * Stand-in for JySysMgr of the one-key sign-in SDK (missing): the device's model, Android release
 * and SIM operator (MCC and MNC, such as "46003"; empty without a SIM).
 */
package com.ralvevan.jianyansdk.utils;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

public class JySysMgr {
    public static String getSysModel() {
        return Build.MODEL;
    }

    public static String getSysRelease() {
        return Build.VERSION.RELEASE;
    }

    public static String getMNC(Context context) {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String operator = telephony == null ? null : telephony.getSimOperator();
        return operator == null ? "" : operator;
    }
}
