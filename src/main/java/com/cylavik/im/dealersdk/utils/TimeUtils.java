/*
 * Static helpers that turn millisecond durations into whole seconds or clock-style strings, and
 * stamp the current local time.
 */
package com.cylavik.im.dealersdk.utils;

import java.text.SimpleDateFormat;

public class TimeUtils {
  public static String long2String(long time) {
    // The division by 1000 applies before the int cast; for example, 5500 gives "5".
    int secondTime = (int) (time / 1000);
    return "" + secondTime;
  }

  /**
   * 获取当前时间
   */
  public static String getCurrentTime() {
    String time = "";
    // A new formatter per call avoids sharing SimpleDateFormat across threads. Output packs year,
    // month, day, hour, minute and second into 14 digits with no separators.
    SimpleDateFormat s = new SimpleDateFormat("yyyyMMddHHmmss");
    time = s.format(System.currentTimeMillis());
    return time;
  }

  /**
   * Whole seconds are split into hours, minutes and seconds. Under one minute gives mm:ss, so 5000
   * gives "00:05". Otherwise the result is hh:mm:ss, so 65000 gives "00:01:05" and 3725000 gives
   * "01:02:05". Hours are not wrapped at 24, so 360000000 gives "100:00:00".
   */
  public static String formatTime(long duration) {
    int temp = 0;
    StringBuilder stringBuilder = new StringBuilder();
    temp = (int) (duration / 1000);
    int second = temp % 60;
    temp /= 60;
    if (temp > 0) {
      int minute = temp % 60;
      temp /= 60;
      if (temp > 0) {
        int hour = temp;
        if (hour >= 10) {
          stringBuilder.append(hour + "").append(":");
        } else {
          stringBuilder.append("0" + hour).append(":");
        }
      } else {
        stringBuilder.append("00:");
      }

      if (minute >= 10) {
        stringBuilder.append(minute + "").append(":");
      } else {
        stringBuilder.append("0" + minute).append(":");
      }

      if (second >= 10) {
        stringBuilder.append(second + "");
      } else {
        stringBuilder.append("0" + second);
      }
    } else {
      stringBuilder.append("00:");
      if (second < 10) {
        stringBuilder.append("0" + second);
      } else {
        stringBuilder.append(second + "");
      }
    }
    return stringBuilder.toString();
  }
}
