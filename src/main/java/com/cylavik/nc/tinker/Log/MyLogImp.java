package com.cylavik.nc.tinker.Log;

import android.util.Log;

import com.tencent.tinker.lib.util.TinkerLog;

/**
 * Tinker's log, written to Android's log from the level that setLogLevel sets (0 verbose, 1 debug,
 * 2 info, 3 warn, 4 error, 5 none).
 */
public class MyLogImp implements TinkerLog.TinkerLogImp {
    private static int level;

    public static void setLogLevel(int logLevel) {
        level = logLevel;
    }

    private static String format(String msg, Object... obj) {
        return obj == null || obj.length == 0 ? msg : String.format(msg, obj);
    }

    @Override
    public void v(String tag, String msg, Object... obj) {
        if (level <= 0) {
            Log.v(tag, format(msg, obj));
        }
    }

    @Override
    public void d(String tag, String msg, Object... obj) {
        if (level <= 1) {
            Log.d(tag, format(msg, obj));
        }
    }

    @Override
    public void i(String tag, String msg, Object... obj) {
        if (level <= 2) {
            Log.i(tag, format(msg, obj));
        }
    }

    @Override
    public void w(String tag, String msg, Object... obj) {
        if (level <= 3) {
            Log.w(tag, format(msg, obj));
        }
    }

    @Override
    public void e(String tag, String msg, Object... obj) {
        if (level <= 4) {
            Log.e(tag, format(msg, obj));
        }
    }

    @Override
    public void printErrStackTrace(String tag, Throwable tr, String format, Object... obj) {
        if (level <= 4) {
            Log.e(tag, format(format, obj), tr);
        }
    }
}
