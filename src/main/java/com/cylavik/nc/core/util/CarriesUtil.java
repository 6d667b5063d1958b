/*
 * Maps the SIM operator code to a short carrier label: "cmcc", "cucc", "ctcc" or "other". It
 * returns "notAllow" while Utils.isShowPerPage() is true.
 */
package com.cylavik.nc.core.util;

import android.content.Context;
import android.telephony.TelephonyManager;

/**
 * 获取运营商
 */
public class CarriesUtil {

    /**
     * 获取运营商名字
     */
    public static String getCarrierName(Context context) {
        if (context == null) {
            return "other";
        } else if (Utils.isShowPerPage()) {
            return "notAllow";
        }
        TelephonyManager telephonyManager = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager == null) {
            return "other";
        }

        // getSimOperator gives the MCC and MNC digits. An empty string or any unlisted code falls
        // to the default "other".
        String iNumeric = telephonyManager.getSimOperator();
        String carriesName = "other";
        switch (iNumeric) {
            case "46000":
            case "46002":
            case "46004":
            case "46007": // 移动
                carriesName = "cmcc";
                break;
            case "46006":
            case "46009":
            case "46001": // 联通
                carriesName = "cucc";
                break;
            case "46003":
            case "46005":
            case "46011": // 电信
                carriesName = "ctcc";
                break;
            default:
                break;
        }
        return carriesName;
    }
}
