/*
 * Stand-in for JyUniqueCodeUtil of the one-key sign-in SDK (missing): timestamps in milliseconds,
 * as strings.
 */
package com.ralvevan.jianyansdk.utils;

public class JyUniqueCodeUtil {
    public static String getCurrentTime() {
        return String.valueOf(System.currentTimeMillis());
    }

    /** The time {@code millis} from now. */
    public static String getAddTimeStamp(long millis) {
        return String.valueOf(System.currentTimeMillis() + millis);
    }

    /** Whether now is before {@code time} (a result that expires then is still good). */
    public static boolean isSmall(String time) {
        try {
            return System.currentTimeMillis() < Long.parseLong(time);
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
