package com.cylavik.im.dealersdk.utils;

/**
 * Drops a tap that follows the previous one within 500 ms.
 */
public class ClickUtils {
    private static long sLastClickTime;

    public static synchronized boolean isFastDoubleClick() {
        long now = System.currentTimeMillis();
        boolean fast = now - sLastClickTime < 500;
        sLastClickTime = now;
        return fast;
    }
}
