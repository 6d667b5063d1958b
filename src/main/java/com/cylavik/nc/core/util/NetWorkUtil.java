/*
 * Classifies the active connection from ConnectivityManager as a no-network label, "wifi", "4G",
 * "3G" or "2G". getNetworkLevel, isMobileNetwork and isWifiNetwork all call getNetworkType and
 * compare its label, so they share its mapping. isNetworkAvailable checks availability through the
 * global app context.
 */
package com.cylavik.nc.core.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import common.core.base.Common;

/**
 *
 * 网络判断相关工具类
 */
public final class NetWorkUtil {

    /**
     * 是否有可用网络
     */
    public static boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) Common.getInstance().getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network gives false.
        if (info != null) {
            return info.isAvailable();
        }
        return false;
    }

    public static String getNetworkType(Context context) {
        String netType = "没有网络";
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        if (networkInfo == null) {
            netType = "没有网络";
        } else {
            // A type that is neither wifi nor mobile, such as ethernet, keeps the no-network
            // label.
            int nType = networkInfo.getType();
            if (nType == ConnectivityManager.TYPE_WIFI) {
                netType = "wifi";
            } else if (nType == ConnectivityManager.TYPE_MOBILE) {
                int nSubType = networkInfo.getSubtype();
                TelephonyManager mTelephony = (TelephonyManager) context.getSystemService(
                        Context.TELEPHONY_SERVICE);
                boolean isNetworkRoaming = mTelephony.isNetworkRoaming();
                // LTE counts as 4G only when not roaming; roaming LTE falls through to 2G.
                if (nSubType == TelephonyManager.NETWORK_TYPE_LTE && !isNetworkRoaming) {
                    netType = "4G";
                } else if (nSubType == TelephonyManager.NETWORK_TYPE_UMTS
                        || nSubType == TelephonyManager.NETWORK_TYPE_HSDPA
                        || (nSubType == TelephonyManager.NETWORK_TYPE_EVDO_0 && !isNetworkRoaming)) {
                    netType = "3G";
                } else if (nSubType == TelephonyManager.NETWORK_TYPE_GPRS || nSubType == TelephonyManager.NETWORK_TYPE_EDGE
                        || nSubType == TelephonyManager.NETWORK_TYPE_CDMA && !isNetworkRoaming) {
                    netType = "2G";
                } else {
                    netType = "2G";
                }
            }
        }

        return netType;
    }

    /**
     * 获取网络等级;Wifi=2;2G/3G/4G=1;其他=0
     */
    public static int getNetworkLevel(Context context) {
        if (context == null) {
            return 0;
        }

        String type = getNetworkType(context);
        if (TextUtils.isEmpty(type)) {
            return 0;
        }

        if ("没有网络".equals(type)) {
            return 0;
        }
        if ("2G".equals(type) || "3G".equals(type) || "4G".equals(type)) {
            return 1;
        }
        if ("wifi".equals(type)) {
            return 2;
        }
        return 0;
    }

    public static boolean isMobileNetwork(Context context, boolean defValue) {
        if (context == null) {
            // defValue is used only when the context is null.
            return defValue;
        }

        String type = getNetworkType(context);
        // Any label other than no-network and wifi, that is 2G, 3G or 4G, counts as mobile. An
        // ethernet connection reports the no-network label and so is not mobile.
        return !"没有网络".equals(type) && !"wifi".equals(type);
    }

    public static boolean isWifiNetwork(Context context, boolean defValue) {
        if (context == null) {
            return defValue;
        }

        String type = getNetworkType(context);
        return "wifi".equals(type);
    }
}
