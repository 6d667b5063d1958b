/*
 * Reports connectivity from ConnectivityManager's active network. getNetworkTypeName reduces it to
 * one of five labels: the no-network label, "wifi", "2G", "3G" or "4G". getNetworkTypeCode,
 * isMobileNetwork and isWifiConnected derive their answers by comparing against those label
 * strings, so changing a label means changing every comparison. The two boolean checks return the
 * caller's isAutoPlay flag when no context is given.
 */
package com.cylavik.nc.core.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import common.core.base.AppManager;

public final class NetworkUtils {

    /**
     * 判断网络可用性
     */
    public static boolean isNetworkAvailable() {
        // Uses the application held by AppManager rather than a caller's context.
        ConnectivityManager systemService = (ConnectivityManager) AppManager.getInstance().getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = systemService.getActiveNetworkInfo();
        if (networkInfo != null) {
            // Checks isAvailable, not whether the network is connected.
            return networkInfo.isAvailable();
        }
        return false;
    }

    public static String getNetworkTypeName(Context context) {
        ConnectivityManager systemService = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // This initial label is also returned for active networks that are neither Wi-Fi nor
        // mobile.
        String netWorkInfo = "没有网络";
        NetworkInfo networkInfo = systemService.getActiveNetworkInfo();
        if (networkInfo == null) {
            return netWorkInfo;
        }
        int nType = networkInfo.getType();
        if (nType == ConnectivityManager.TYPE_WIFI) {
            netWorkInfo = "wifi";
        } else if (nType == ConnectivityManager.TYPE_MOBILE) {
            int networkType = networkInfo.getSubtype();
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // LTE while roaming is not reported as 4G. It falls through to the final 2G branch,
            // and EVDO_0 and CDMA while roaming do the same.
            if (networkType == TelephonyManager.NETWORK_TYPE_LTE && !telephonyManager.isNetworkRoaming()) {
                netWorkInfo = "4G";
            } else if (networkType == TelephonyManager.NETWORK_TYPE_UMTS || networkType == TelephonyManager.NETWORK_TYPE_HSDPA
                    || (networkType == TelephonyManager.NETWORK_TYPE_EVDO_0 && !telephonyManager.isNetworkRoaming())) {
                netWorkInfo = "3G";
            } else if (networkType == TelephonyManager.NETWORK_TYPE_GPRS || networkType == TelephonyManager.NETWORK_TYPE_EDGE
                    || (networkType == TelephonyManager.NETWORK_TYPE_CDMA && !telephonyManager.isNetworkRoaming())) {
                // 2G
                netWorkInfo = "2G";
            } else {
                // Any unlisted subtype also ends here, so a mobile network always yields one of
                // the three generation labels.
                netWorkInfo = "2G";
            }
        }
        return netWorkInfo;
    }


    /**
     * 获取当前网络类型：0 无网络，1 移动网络，2 wifi
     */
    public static int getNetworkTypeCode(Context context) {
        if (context == null) {
            return 0;
        }
        String netType = getNetworkTypeName(context);
        if (TextUtils.isEmpty(netType)) {
            return 0;
        }
        if ("没有网络".equals(netType)) {
            return 0;
        } else if ("2G".equals(netType) || "3G".equals(netType) || "4G".equals(netType)) {
            // All mobile labels collapse to code 1, matching the mapping in the method's doc
            // comment.
            return 1;
        } else if ("wifi".equals(netType)) {
            return 2;
        }
        return 0;
    }

    /**
     * 返回当前网络是否是 移动网络，包括2，3，4G
     */
    public static boolean isMobileNetwork(Context context, boolean isAutoPlay) {
        if (context == null) {
            return isAutoPlay;
        }
        String netType = NetworkUtils.getNetworkTypeName(context);
        boolean isWifiConnected = "wifi".equals(netType);
        boolean hasNoNetWork = "没有网络".equals(netType);
        // True exactly for the labels "2G", "3G" and "4G"; for example, "wifi" gives false.
        return !isWifiConnected && !hasNoNetWork;
    }

    /**
     * 当前网络类型是否是 wifi
     */
    public static boolean isWifiConnected(Context context,boolean isAutoPlay) {
        if (context == null) {
            return isAutoPlay;
        }
        String netType = NetworkUtils.getNetworkTypeName(context);
        return "wifi".equals(netType);
    }

}
