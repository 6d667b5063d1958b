/*
 * Shared repeat-click detector: isFastClick compares the current time with the previous call's and
 * reports true when they are under 500 ms apart, e.g. calls at 1000 and 1300 ms. Every call
 * records its time.
 */
package com.torsavex.awesome.permission.util;

public class ViewClickDoubleChecker {
    static ViewClickDoubleChecker sInstance;

    public static ViewClickDoubleChecker getInstance() {
        synchronized (ViewClickDoubleChecker.class) {
            if (sInstance == null) {
                sInstance = new ViewClickDoubleChecker();
            }
        }
        return sInstance;
    }

    private long lastClickTime;
    static final int MIN_DELAY_TIME = 500;

    /**
     * 判断是否是快速点击
     */
    public boolean isFastClick() {
        long currentTime = System.currentTimeMillis();
        boolean fast = (Math.abs(currentTime - lastClickTime) < MIN_DELAY_TIME);
        lastClickTime = currentTime;
        return fast;
    }
}
