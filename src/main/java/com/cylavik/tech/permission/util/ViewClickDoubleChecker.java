package com.cylavik.tech.permission.util;

/**
 * Drops a second click that comes within MIN_DELAY_TIME of the one before, on any view.
 */
public class ViewClickDoubleChecker {
    private static ViewClickDoubleChecker instance;
    static final int MIN_DELAY_TIME = 500;

    private long lastClickTime;

    public static synchronized ViewClickDoubleChecker getInstance() {
        if (instance == null) {
            instance = new ViewClickDoubleChecker();
        }
        return instance;
    }

    public boolean isDoubleClick() {
        long currentTime = System.currentTimeMillis();
        boolean fast = Math.abs(currentTime - lastClickTime) < MIN_DELAY_TIME;
        lastClickTime = currentTime;
        return fast;
    }
}
