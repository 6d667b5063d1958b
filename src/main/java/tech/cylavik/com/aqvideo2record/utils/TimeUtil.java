/*
 * Formats dates with a pattern in the China locale, and turns a count of seconds into an mm:ss
 * string.
 */
package tech.cylavik.com.aqvideo2record.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class TimeUtil {
    public static String getCurrentTimeByPattern(String pattern) {
        Date date = new Date();
        return getTimeByPattern(date, pattern);
    }

    public static String getTimeByPattern(Date date, String pattern) {
        String result = null;

        try {
            // Returns null when formatting throws, as with an invalid pattern.
            result = (new SimpleDateFormat(pattern, Locale.CHINA)).format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    public static String formatTimeByValue(long value) {
        // Minutes are not wrapped into hours: 125 gives 02:05 and 3700 gives 61:40.
        long min = value / 60L;
        long sec = value % 60L;
        return String.format(Locale.CHINA, "%02d:%02d", min, sec);
    }
}
