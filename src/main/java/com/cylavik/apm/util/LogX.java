package com.cylavik.apm.util;

import android.util.Log;

public class LogX {
    private LogX() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void d(String tag, String subTag, String msg) {
        Log.d(tag, subTag + ": " + msg);
    }
}
