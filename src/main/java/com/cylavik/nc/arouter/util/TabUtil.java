/*
 * Accepts only tab indexes 1 through 5; 0 and 6 are rejected.
 */
package com.cylavik.nc.arouter.util;

/**
 * Tab工具类
 */
public class TabUtil {
    public static boolean isValidTab(int tabIndex) {
        return tabIndex > 0 && tabIndex < 6;
    }
}
