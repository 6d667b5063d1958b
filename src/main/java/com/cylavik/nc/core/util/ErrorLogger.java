package com.cylavik.nc.core.util;

import tech.cylavik.component.log.GLog;

/**
 * Logs a data error that a page meets, with the page and the key and value it concerns.
 */
public final class ErrorLogger {

    private ErrorLogger() {
    }

    public static void log(String pageType, String message, String key, String value) {
        GLog.e(pageType, message + " " + key + "=" + value);
    }
}
