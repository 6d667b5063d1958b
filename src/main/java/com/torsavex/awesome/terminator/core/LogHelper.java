package com.torsavex.awesome.terminator.core;

import android.util.Log;

/**
 * Logs only when DPO.config.isDebug is set. It reads DPO.config, so DPO.init must have run first.
 */
class LogHelper {

    private static final String TAG = "terminator";

    private LogHelper() {

    }

    static void i(String msg) {
        if(DPO.config.isDebug) {
            Log.i(TAG, msg);
        }
    }

    static void e(String msg, Exception e) {
        if(DPO.config.isDebug) {
            Log.e(TAG, msg + ((e != null) ? ",Exception:"  +e.getMessage() : ",no exception"));
        }
    }
}
