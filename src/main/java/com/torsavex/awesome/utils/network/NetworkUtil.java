package com.torsavex.awesome.utils.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.torsavex.awesome.utils.UtilsConfiguration;

public final class NetworkUtil {

    public enum NetType {
        NONE("none"), WIFI("wifi"), MOBILE_2G("2G"), MOBILE_3G("3G"), MOBILE_4G("4G"), MOBILE_5G("5G"), OTHER("other");

        private final String mNetTypeDesc;

        NetType(String netTypeDesc) {
            mNetTypeDesc = netTypeDesc;
        }

        public String getNetTypeDesc() {
            return mNetTypeDesc;
        }
    }

    private NetworkUtil() {
    }

    public static NetType getNetType() {
        Context context = UtilsConfiguration.getInstance().getApplicationContext();
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return NetType.NONE;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return NetType.WIFI;
        }
        if (info.getType() != ConnectivityManager.TYPE_MOBILE) {
            return NetType.OTHER;
        }
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return NetType.MOBILE_2G;
            case TelephonyManager.NETWORK_TYPE_LTE:
                return NetType.MOBILE_4G;
            case TelephonyManager.NETWORK_TYPE_NR:
                return NetType.MOBILE_5G;
            default:
                return NetType.MOBILE_3G;
        }
    }

    /**
     * Name of the mobile network operator, "" when unknown.
     */
    public static String getCarrier() {
        Context context = UtilsConfiguration.getInstance().getApplicationContext();
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String name = tm == null ? null : tm.getNetworkOperatorName();
        return name == null ? "" : name;
    }
}
