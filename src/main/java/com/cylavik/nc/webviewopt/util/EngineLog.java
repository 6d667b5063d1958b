/*
 * Logs to GLog under one fixed tag; setting the public static enabled flag to false silences all
 * three levels at once.
 */
package com.cylavik.nc.webviewopt.util;

import tech.cylavik.component.log.GLog;

public class EngineLog {
    public static boolean enabled = true;

    public static void logVerbose(String msg) {
        if (!enabled) return;
        GLog.v("WebOptEngine", msg);
    }

    public static void logError(String msg) {
        if (!enabled) return;
        GLog.e("WebOptEngine", msg);
    }

    public static void logInfo(String msg) {
        if (!enabled) return;
        GLog.i("WebOptEngine", msg);
    }
}
