package com.cylavik.nc.core.util;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 日期格式化工具类
 */
public final class DateFormatUtil {

    /**
     * @param pattern 给定模式
     * @param time    时间戳
     * @return 格式化的结果
     */
    public static String formatDate(String pattern, long time) {
        // A new formatter per call avoids sharing a SimpleDateFormat, which is not thread-safe.
        // time is epoch milliseconds, shown in the default locale and time zone.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(time);
    }

}
