package com.cylavik.newcar.helper.tab;

/**
 * The tabs of the main screen by their keys, as an open-api link or a route names them: the key
 * is the tab's number, counted from 1 (1 home, 2 the car list, 3 mine).
 */
public final class TabUtils {

    private TabUtils() {
    }

    /** The tab's number, or 0 for a key that is no number. */
    public static int getTabIndex(String tab) {
        try {
            return Integer.parseInt(tab.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
