/*
 * Holds shared direct-login values: a package-visible map from three carrier keys to the strings
 * "1" to "3", and a mutable last-request timestamp.
 */
package com.cylavik.nc.login.directlogin;

import java.util.HashMap;
import java.util.Map;

public final class DirectLoginConstant {

    /**
     * 移动/联通/电信对应的code
     */
    static final Map<String, String> operatorCodes = new HashMap<>();

    static {
        operatorCodes.put("CMCC", "1");
        operatorCodes.put("CUCC", "2");
        operatorCodes.put("CTCC", "3");
    }
    /**
     * Starts at 0 and is a plain public static, so any caller can read or overwrite it.
     */
    public static long lastRequestTime = 0;
}
