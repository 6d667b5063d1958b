/*
 * Maps the device's SIM operator code to one of three short tags, "cmcc", "cucc" or "ctcc", or to
 * "other". The code asks the system TelephonyManager for the operator string and compares it with
 * fixed codes in a switch. A null context, a missing service or an unlisted code all yield
 * "other".
 */
package com.cylavik.nc.core.util;

import android.content.Context;
import android.telephony.TelephonyManager;

public class CarrierUtil {

    public static String getCarrierName(Context context) {


        if (context == null) {
            return "other";
        }

        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // "other" is preset, so a code that no case below matches, such as an empty operator
        // string, is returned unchanged.
        String carrier = "other";
        if (manager != null) {
            String simOperatorName = manager.getSimOperator();

            // Several codes share one tag. For example, "46002" and "46007" both leave carrier as
            // "cmcc", while "46011" gives "ctcc".
            switch (simOperatorName) {
                case "46000":
                    // 中国移动
                    carrier = "cmcc";
                    break;
                case "46002":
                    // 中国移动
                    carrier = "cmcc";
                    break;
                case "46004":
                    // 中国移动
                    carrier = "cmcc";
                    break;
                case "46007":
                    // 中国移动
                    carrier = "cmcc";
                    break;
                case "46001":
                    // 中国联通
                    carrier = "cucc";
                    break;
                case "46006":
                    // 中国联通
                    carrier = "cucc";
                    break;
                case "46009":
                    // 中国联通
                    carrier = "cucc";
                    break;
                case "46003":
                    // 中国电信
                    carrier = "ctcc";
                    break;
                case "46005":
                    // 中国电信
                    carrier = "ctcc";
                    break;
                case "46011":
                    // 中国电信
                    carrier = "ctcc";
                    break;
            }
        }
        return carrier;
    }
}
