/*
 * Formats a millisecond timestamp with a caller-given pattern in the default locale and time zone,
 * creating a new SimpleDateFormat on each call.
 */
package com.cylavik.nc.core.util;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class TimeUtil {
    /**
     * 格式化时间
     *
     * @param format 格式
     * @param time 时间戳
     */
    public static String formatTime(String format, long time) {
        SimpleDateFormat formatter = new SimpleDateFormat(format, Locale.getDefault());
        return formatter.format(time);
    }

}
