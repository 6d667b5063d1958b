/*
 * Formats millisecond timestamps as date strings with the given patterns, creating a new
 * SimpleDateFormat on each call.
 */
package tech.cylavik.com.message_center;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {

    public static final String DATE = "yyyy年MM月dd日";
    public static final String TIMESTAMP = "yyyy年MM月dd日 HH:mm";

    public static String formatCurrentTime(String formatStyle) {
        Date date = new Date(System.currentTimeMillis());
        return new SimpleDateFormat(formatStyle, Locale.SIMPLIFIED_CHINESE).format(date);
    }

    public static String formatTime(long time, String formatStyle) {
        return new SimpleDateFormat(formatStyle).format(new Date(time));
    }

    /**
     * Under 24 hours ago returns the time of day, under 48 hours returns the word for yesterday,
     * and older returns the date; for example, 30 hours ago gives the yesterday word.
     */
    public static String getFriendlyTime(long timestamp) {
        long dt = System.currentTimeMillis() - timestamp;
        if (dt < 24 * 60 * 60 * 1000) {
            return formatTime(timestamp, "HH:mm");
        } else if (dt < 48 * 60 * 60 * 1000) {
            return "昨天";
        }
        return formatTime(timestamp, DATE);
    }
}
