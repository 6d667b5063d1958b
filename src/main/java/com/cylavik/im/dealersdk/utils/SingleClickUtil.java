package com.cylavik.im.dealersdk.utils;

/**
 * Lets a card's button act once per second: a tap within 1000 ms of the last one that acted is
 * a fast click and ignored.
 */
public class SingleClickUtil {
    private static long sLastClickTime;

    public static synchronized boolean isFastClick() {
        long now = System.currentTimeMillis();
        if (now - sLastClickTime < 1000) {
            return true;
        }
        sLastClickTime = now;
        return false;
    }
}
