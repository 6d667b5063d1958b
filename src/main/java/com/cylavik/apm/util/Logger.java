package com.cylavik.apm.util;

import android.util.Log;

public class Logger {
    private static final String TAG = "cylavik_apm";

    private Logger() {
    }

    public static void d(String msg) {
        Log.d(TAG, msg);
    }
}
