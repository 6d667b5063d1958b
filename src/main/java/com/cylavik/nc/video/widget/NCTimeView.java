/*
 * Text view that shows a time as mm:ss, or as hh:mm:ss from one hour up, given in either seconds
 * or milliseconds.
 */
package com.cylavik.nc.video.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * Video层的时间显示View,封装了对时间的格式
 */
public class NCTimeView extends AppCompatTextView {
    private static final int SECONDS_PER_MINUTE = 60;
    private static final int SECONDS_PER_HOUR = 60 * SECONDS_PER_MINUTE;
    private static final int HOURS_PER_DAY = 24;

    private static final String TIME_FORMAT_WITHOUT_HOUR = "%s:%s";
    private static final String TIME_FORMAT_WITH_HOUR = "%s:%s:%s";

    public NCTimeView(Context context) {
        super(context);
    }

    public NCTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NCTimeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 以秒为单位设置时间显示
     */
    public void setTimeSeconds(long seconds) {
        setText(formatTime(seconds, 1));
    }

    /**
     * 以毫秒为单位设置时间显示
     */
    public void setTimeMillis(long millis) {
        setText(formatTime(millis, 2));
    }

    /**
     * 格式化时间
     *
     * @param time        待分割包装的时间
     * @param scaleFactor 单位：毫秒->2，秒->1
     */
    private String formatTime(long time, int scaleFactor) {
        String timeFormat;
        // Only 2 means milliseconds, divided down with the sub-second part dropped; any other
        // value is read as seconds.
        if (scaleFactor == 2) {
            time = time / 1000;
        }
        // Example: 3725000 ms becomes 3725 s, giving hours 1, minutes 2 and seconds 5, shown as
        // "01:02:05".
        long hours = time / SECONDS_PER_HOUR;
        long minutes = ((time % SECONDS_PER_HOUR)) / SECONDS_PER_MINUTE;
        long seconds = time % SECONDS_PER_MINUTE;

        String minute = formatTimeText(minutes, SECONDS_PER_MINUTE);
        String second = formatTimeText(seconds, SECONDS_PER_MINUTE);
        // Below one hour the hour field is left out: 59000 ms shows "00:59".
        if (hours > 0) {
            String hour = formatTimeText(hours, HOURS_PER_DAY);
            timeFormat = String.format(TIME_FORMAT_WITH_HOUR, hour, minute, second);
        } else {
            timeFormat = String.format(TIME_FORMAT_WITHOUT_HOUR, minute, second);
        }
        return timeFormat;
    }

    private String formatTimeText(long time, int limit) {
        String timeText;
        // Single digits get a leading zero. Values above the limit are clamped, so 90000 s (25 h)
        // shows "24:00:00". A value equal to the limit is kept, and minutes and seconds never pass
        // 59, so only hours can clamp.
        if (time < 10) {
            timeText = String.format("0%d", time);
        } else if (time > limit) {
            timeText = String.valueOf(limit);
        } else {
            timeText = String.valueOf(time);
        }
        return timeText;
    }
}
