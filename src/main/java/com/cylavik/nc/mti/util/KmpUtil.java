/*
 * String helpers that join kmp parts, as "from|to" for values and "key=value" for pairs.
 */
package com.cylavik.nc.mti.util;

import android.text.TextUtils;

/**
 * Class description:kmp值工具
 */
public class KmpUtil {

    /**
     * 将 from 和 to 拼接成 from|to
     */
    public static String joinKmpValues(String from, String to) {
        // An empty from drops to as well: ("", "v") gives "", and ("m", "") gives "m".
        if (TextUtils.isEmpty(from)) {
            return "";
        }
        if (TextUtils.isEmpty(to)) {
            return from;
        }
        return from + "|" + to;
    }

    /**
     * An empty key yields "", but an empty or null value still gives "key=", for example ("k",
     * null) gives "k=".
     */
    public static String buildKmpPair(String key, String value) {
        if (TextUtils.isEmpty(key)) {
            return "";
        }
        if (TextUtils.isEmpty(value)) {
            value = "";
        }
        return key + "=" + value;
    }
}
