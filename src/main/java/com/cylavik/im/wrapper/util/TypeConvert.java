package com.cylavik.im.wrapper.util;

import com.tencent.mars.xlog.Log;

/**
 * 类型转换
 */

public class TypeConvert {
    private static final String TAG = TypeConvert.class.getSimpleName();

    /**
     * String to Long
     * @param d, input string
     * @return value of string, if input is null or "" or "null" or "unknown", 0 will be return
     * @throws NumberFormatException
     */
    public static long toLong(String d) throws NumberFormatException {

        if (d == null || "".equals(d.trim()) || "null".equalsIgnoreCase(d) || "unknown".equals(d)) {
            d = "0";
        }
        try {
            return Long.parseLong(d);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            Log.printErrStackTrace(TAG, e, "");
            return 0;
        }
    }
    public static String longToString(long l){
        return String.valueOf(l);
    }

    public static long identityLong(long l){
        return l;
    }
}
