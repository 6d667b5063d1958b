/*
 * Wraps android.util.Log with one fixed tag per level, plus overloads that take the caller's tag.
 * Verbose, debug, info and warn output depends on one static switch that starts false, so nothing
 * at those levels is printed until setLoggable(true); every error overload logs regardless of the
 * switch.
 */
package tech.cylavik.component.common.utils;

import android.util.Log;

/**
 * 日志工具，按级别使用不同tag；错误以外的日志可通过开关关闭
 */
public final class XLog {

    private XLog() {

    }

    /**
     * Shared by all callers for the whole process; checked on every call, so flipping it takes
     * effect at once for later calls.
     */
    private static boolean isLoggable = false;

    public static void setLoggable(boolean loggable) {
        XLog.isLoggable = loggable;
    }

    private static final String V_TAG = "v_tag";
    private static final String D_TAG = "d_tag";
    private static final String I_TAG = "i_tag";
    private static final String W_TAG = "w_tag";
    private static final String E_TAG = "e_tag";

    public static void v(String msg) {
        if (isLoggable) {
            Log.v(V_TAG, msg);
        }
    }

    public static void d(String msg) {
        if (isLoggable) {
            Log.d(D_TAG, msg);
        }
    }

    public static void i(String msg) {
        if (isLoggable) {
            Log.i(I_TAG, msg);
        }
    }

    public static void w(String msg) {
        if (isLoggable) {
            Log.w(W_TAG, msg);
        }
    }

    public static void e(String msg) {
        Log.e(E_TAG, msg);
    }

    public static void e(Throwable throwable) {
        // Logs the stack trace with E_TAG used as both the tag and the message.
        Log.e(E_TAG, E_TAG, throwable);
    }

    public static void v(String tag, String msg) {
        if (isLoggable) {
            Log.v(tag, msg);
        }
    }

    public static void d(String tag, String msg) {
        if (isLoggable) {
            Log.d(tag, msg);
        }
    }

    public static void i(String tag, String msg) {
        if (isLoggable) {
            Log.i(tag, msg);
        }
    }

    public static void w(String tag, String msg) {
        if (isLoggable) {
            Log.w(tag, msg);
        }
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void e(String tag, Throwable throwable) {
        // Uses the throwable's own message as the log text; a null throwable throws
        // NullPointerException when getMessage is called.
        Log.e(tag, throwable.getMessage(), throwable);
    }

    public static void e(String tag, String msg, Throwable throwable) {
        Log.e(tag, msg, throwable);
    }
}
