/*
 * Logging helpers in two groups. The plain and format methods write straight to the local logcat
 * through android.util.Log. The logX(Context, ...) methods wrap the message in a TinkerLogInfo
 * with a numeric level and hand it to TinkerProcessSender, so that another component can print it.
 * The IfDebug variants of both groups do nothing unless Utils.isDebuggable() returns true.
 */
package com.cylavik.nc.tinker.Log;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.cylavik.nc.tinker.aidl.TinkerLogInfo;
import com.cylavik.nc.tinker.track.TinkerProcessSender;
import com.cylavik.nc.tinker.util.Utils;

/**
 * 独立进程log工具
 */
public final class TinkerLogger {

    // level: 1 info, 2 debug, 3 warn, 4 error
    public static final void logInfo(Context context, String tag, String value) {
        // The level values passed here match the ones AppProcessAidlService.log switches on, so
        // level 1 reaches its Log.i branch.
        sendLog(context, 1, tag, value);
    }

    public static final void logDebug(Context context, String tag, String value) {
        sendLog(context, 2, tag, value);
    }

    public static final void logError(Context context, String tag, String value) {
        // No remote sender exists for warn (level 3); level 4 reaches the receiver's error branch.
        sendLog(context, 4, tag, value);
    }

    public static final void verbose(String tag, String msg) {
        Log.v(tag, msg);
    }

    public static final void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static final void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static final void warn(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static final void error(String tag, String msg) {
        Log.e(tag, msg);
    }

    /**
     * msg and args go through Utils.formatMessage before Log.i, so placeholder filling depends on
     * that helper.
     */
    public static final void infoFormat(String tag, String msg, Object... args) {
        Log.i(tag, Utils.formatMessage(msg, args));
    }

    public static final void errorFormat(String tag, String msg, Object... args) {
        Log.e(tag, Utils.formatMessage(msg, args));
    }

    /**
     * These go only to the local logcat, and only when Utils.isDebuggable() is true.
     */
    public static final void infoIfDebug(String tag, String msg) {
        if (Utils.isDebuggable()) {
            info(tag, msg);
        }
    }

    public static final void debugIfDebug(String tag, String msg) {
        if (Utils.isDebuggable()) {
            debug(tag, msg);
        }
    }

    /**
     * This forwards to the other process only when Utils.isDebuggable() is true, so release builds send
     * nothing.
     */
    public static final void logInfoIfDebug(Context context, String tag, String value) {
        if (Utils.isDebuggable()) {
            logInfo(context, tag, value);
        }
    }

    public static final void logDebugIfDebug(Context context, String tag, String value) {
        if (Utils.isDebuggable()) {
            logDebug(context, tag, value);
        }
    }

    /**
     * This is the common path for the three remote loggers. A null or empty tag or value is
     * dropped here and nothing is sent.
     */
    private static void sendLog(Context context, int type, String tag, String value) {
        if (TextUtils.isEmpty(tag) || TextUtils.isEmpty(value)) {
            return;
        }

        // Each message is built with true as its last constructor argument, and the level is
        // passed through unchanged.
        TinkerLogInfo logInfo = new TinkerLogInfo(tag, value, type, true);
        TinkerProcessSender.sendLog(context, logInfo);
    }
}
