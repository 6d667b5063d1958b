package com.tencent.mars.xlog;

/**
 * Stand-in for Tencent Mars xlog's logging front (not served by any registry): formats each
 * message and hands it to the installed LogImp (Xlog writes it to the log file and the console).
 * Levels: 0 verbose, 1 debug, 2 info, 3 warning, 4 error, 5 fatal, 6 none.
 */
public class Log {
    public static final int LEVEL_VERBOSE = 0;
    public static final int LEVEL_DEBUG = 1;
    public static final int LEVEL_INFO = 2;
    public static final int LEVEL_WARNING = 3;
    public static final int LEVEL_ERROR = 4;
    public static final int LEVEL_FATAL = 5;
    public static final int LEVEL_NONE = 6;

    public interface LogImp {
        void log(int level, String tag, String msg);

        void appenderClose();

        void appenderFlush(boolean isSync);
    }

    private static LogImp logImp;
    private static int level = LEVEL_VERBOSE;

    public static void setLogImp(LogImp imp) {
        logImp = imp;
    }

    public static LogImp getImpl() {
        return logImp;
    }

    public static int getLogLevel() {
        return level;
    }

    public static void setLevel(int newLevel, boolean jni) {
        level = newLevel;
    }

    public static void appenderClose() {
        if (logImp != null) {
            logImp.appenderClose();
        }
    }

    public static void appenderFlush(boolean isSync) {
        if (logImp != null) {
            logImp.appenderFlush(isSync);
        }
    }

    public static void f(String tag, String format, Object... args) {
        print(LEVEL_FATAL, tag, format, args);
    }

    public static void e(String tag, String format, Object... args) {
        print(LEVEL_ERROR, tag, format, args);
    }

    public static void w(String tag, String format, Object... args) {
        print(LEVEL_WARNING, tag, format, args);
    }

    public static void i(String tag, String format, Object... args) {
        print(LEVEL_INFO, tag, format, args);
    }

    public static void d(String tag, String format, Object... args) {
        print(LEVEL_DEBUG, tag, format, args);
    }

    public static void v(String tag, String format, Object... args) {
        print(LEVEL_VERBOSE, tag, format, args);
    }

    public static void printErrStackTrace(String tag, Throwable tr, String format, Object... args) {
        String msg = format(format, args);
        print(LEVEL_ERROR, tag, msg + "  " + android.util.Log.getStackTraceString(tr), (Object[]) null);
    }

    private static void print(int msgLevel, String tag, String format, Object... args) {
        if (msgLevel < level) {
            return;
        }
        String msg = format(format, args);
        if (logImp != null) {
            logImp.log(msgLevel, tag, msg);
        } else {
            android.util.Log.println(Math.min(msgLevel + 2, android.util.Log.ASSERT), tag, msg);
        }
    }

    private static String format(String format, Object... args) {
        if (format == null) {
            return "";
        }
        return args == null || args.length == 0 ? format : String.format(format, args);
    }
}
