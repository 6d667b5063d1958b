/*
 * Thin gate over GLog that writes verbose, error and info messages under the fixed tag
 * "WebOptEngine", with the text passed in the parameter named tag.
 */
package com.cylavik.nc.webviewopt.util;

import tech.cylavik.component.log.GLog;

public class WebOptLogger {


    /**
     * Public and mutable; setting it false silences all three methods.
     */
    public static boolean enabled = true;

    /**
     * 日志
     */
    public static void verbose(String tag) {
        if(!enabled) return;
        GLog.v("WebOptEngine", tag);
    }

    /**
     * 日志
     */
    public static void error(String tag) {
        if(!enabled) return;
        GLog.e("WebOptEngine", tag);

    }

    /**
     * 日志
     */
    public static void info(String tag) {
        if(!enabled) return;
        GLog.i("WebOptEngine", tag);
    }
}
