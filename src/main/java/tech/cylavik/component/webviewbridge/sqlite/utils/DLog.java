package tech.cylavik.component.webviewbridge.sqlite.utils;

import android.util.Log;

/**
 * Debug log of the web view bridge.
 */
public final class DLog {

    private DLog() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
