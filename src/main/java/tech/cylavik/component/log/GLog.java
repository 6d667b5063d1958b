/*
 * Static logging facade. Callers use the level methods or their long-name aliases, which forward
 * through one LogImp instance to the Mars xlog Log class. init must run once with a LogConfig: it
 * stores the debug flag and gathers phone info. When a log path is present, it also opens the Xlog
 * file appender, using a cache directory under the app's files dir. A debug config logs from DEBUG
 * upward with console echo on, while a non-debug config gets level NONE. appenderFlush and
 * appenderClose act on the appender that init opened.
 */
package tech.cylavik.component.log;

import android.app.Application;
import android.text.TextUtils;

import com.tencent.mars.xlog.Log;
import com.tencent.mars.xlog.Xlog;

import java.io.File;

import tech.cylavik.component.network.PhoneInfoHelper;

/**
 * 日志门面类
 */
public final class GLog {

    /**
     * log level
     */
    public final static int LOG_LEVEL_VERBOSE = 0;
    /**
     * These values are passed straight to Xlog.open and Log.setLevel, so setLevel callers should
     * use these constants; init itself only ever picks DEBUG (1) or NONE (6).
     */
    public final static int LOG_LEVEL_DEBUG = 1;
    public final static int LOG_LEVEL_INFO = 2;
    public final static int LOG_LEVEL_WARNING = 3;
    public final static int LOG_LEVEL_ERROR = 4;
    public final static int LOG_LEVEL_FATAL = 5;
    public final static int LOG_LEVEL_NONE = 6;

    /**
     * log 缓存路径的文件名
     */
    private static final String CACHE_DIR = "glog";

    /**
     * log 底层库
     */
    private static LogImp logImp = new LogImp() {
        // Each method of this anonymous implementation forwards its arguments unchanged to the
        // static Mars Log or Xlog call, so formatting, filtering and file writing all happen in
        // that library.
        @Override
        public void logF(String tag, String msg, Object... args) {
            Log.f(tag, msg, args);
        }

        @Override
        public void logE(String tag, String msg, Object... args) {
            Log.e(tag, msg, args);
        }

        @Override
        public void logW(String tag, String msg, Object... args) {
            Log.w(tag, msg, args);
        }

        @Override
        public void logI(String tag, String msg, Object... args) {
            Log.i(tag, msg, args);
        }

        @Override
        public void logD(String tag, String msg, Object... args) {
            Log.d(tag, msg, args);
        }

        @Override
        public void logV(String tag, String msg, Object... args) {
            Log.v(tag, msg, args);
        }

        @Override
        public void logPrintErrStackTrace(String tag, Throwable tr, String format, Object... args) {
            Log.printErrStackTrace(tag, tr, format, args);
        }

        @Override
        public int getLogLevel() {
            return Log.getLogLevel();
        }

        @Override
        public void setLevel(int level) {
            Log.setLevel(level, true);
        }

        @Override
        public void appenderClose() {
            Log.appenderClose();
        }

        @Override
        public void appenderFlush(boolean isSync) {
            Log.appenderFlush(isSync);
        }

        @Override
        public void setConsoleLogOpen(boolean isOpen) {
            // 控制是否在控制台打印日志
            Xlog.setConsoleLogOpen(isOpen);
        }
    };

    /**
     * 是否debug
     */
    private static boolean debug = false;

    /**
     * 是否已初始化
     */
    private static boolean isInit = false;

    /**
     * mars key
     */
    private static final String MARS_KEY = "";

    private GLog() {

    }

    /**
     * 初始化
     *
     * @param logConfig
     */
    public static void init(LogConfig logConfig) {
        // Only the first call has any effect. isInit is set before the rest of the work, so a
        // later call with a different config is ignored even if this one threw partway through.
        if (!isInit) {
            isInit = true;
            debug = logConfig.isDebug();
            PhoneInfoHelper.init(logConfig.getApplication());
            // Example: setDebug(true) on the builder gives level 1 (DEBUG), so verbose messages
            // are dropped; otherwise level 6, which is above every message level.
            int level = debug ? LOG_LEVEL_DEBUG : LOG_LEVEL_NONE;

            // Without a log path this method neither opens an appender nor installs Xlog. A config
            // from LogBuilder always has a non-empty path, because initPath prefixes the external
            // storage directory.
            if (!TextUtils.isEmpty(logConfig.getLogPath())) {
                initMars(level, logConfig);
            }
        }
    }

    /**
     * 初始化mars
     */
    private static void initMars(int level, LogConfig logConfig) {

        String cachPath = getCacheDir(logConfig.getApplication());
        // isEncrypt chooses whether MARS_KEY or an empty literal is handed to Xlog.open as the key
        // argument.
        String key = logConfig.isEncrypt() ? MARS_KEY : "";
        // Arguments, in order: load the native library, the minimum level chosen in init, mode 0,
        // the cache dir, the log dir, the file-name prefix (e.g. "glog12" for appId 12) and the
        // key.
        Xlog.open(true, level
                , 0, cachPath, logConfig.getLogPath()
                , logConfig.getLogNamePrefix(), key);

        // Console echo follows the debug flag. setLogImp then routes the static Log calls, and so
        // every call made by the LogImp above, to this Xlog instance.
        Xlog.setConsoleLogOpen(debug);
        Log.setLogImp(new Xlog());
    }

    /**
     * Builds <filesDir>/glog; returns an empty string when getFilesDir yields null.
     */
    private static String getCacheDir(Application application) {
        String cacheDirPath = "";
        File cacheDir = application.getFilesDir();
        if (cacheDir != null) {
            cacheDirPath = cacheDir.getAbsolutePath() + File.separator + CACHE_DIR;
        }
        return cacheDirPath;
    }

    /**
     * The (Object[]) null cast makes args itself null rather than a one-element array holding
     * null; all six two-argument overloads rely on this.
     */
    public static void f(final String tag, final String msg) {
        f(tag, msg, (Object[]) null);
    }

    public static void e(final String tag, final String msg) {
        e(tag, msg, (Object[]) null);
    }

    public static void w(final String tag, final String msg) {
        w(tag, msg, (Object[]) null);
    }

    public static void i(final String tag, final String msg) {
        i(tag, msg, (Object[]) null);
    }

    public static void d(final String tag, final String msg) {
        d(tag, msg, (Object[]) null);
    }

    public static void v(final String tag, final String msg) {
        v(tag, msg, (Object[]) null);
    }

    /**
     * logImp is assigned at class load and not reassigned here, so in practice these checks always
     * pass and each call reaches Mars Log.
     */
    public static void f(final String tag, final String format, final Object... args) {
        if (logImp != null) {
            logImp.logF(tag, format, args);
        }
    }

    public static void e(final String tag, final String format, final Object... args) {
        if (logImp != null) {
            logImp.logE(tag, format, args);
        }
    }

    public static void w(final String tag, final String format, final Object... args) {
        if (logImp != null) {
            logImp.logW(tag, format, args);
        }
    }

    public static void i(final String tag, final String format, final Object... args) {
        if (logImp != null) {
            logImp.logI(tag, format, args);
        }
    }

    public static void d(final String tag, final String format, final Object... args) {
        if (logImp != null) {
            logImp.logD(tag, format, args);
        }
    }

    public static void v(final String tag, final String format, final Object... args) {
        if (logImp != null) {
            logImp.logV(tag, format, args);
        }
    }

    /**
     * The level names that callers of the other version use: fatal and logFatal are f, error is
     * e, info is i, debug is d, verbose is v.
     */
    public static void fatal(final String tag, final String format, final Object... args) {
        f(tag, format, args);
    }

    public static void logFatal(final String tag, final String format, final Object... args) {
        f(tag, format, args);
    }

    public static void error(final String tag, final String format, final Object... args) {
        e(tag, format, args);
    }

    public static void info(final String tag, final String format, final Object... args) {
        i(tag, format, args);
    }

    public static void debug(final String tag, final String format, final Object... args) {
        d(tag, format, args);
    }

    public static void verbose(final String tag, final String format, final Object... args) {
        v(tag, format, args);
    }

    public static void printErrStackTrace(String tag, Throwable tr, final String format, final Object... args) {
        if (logImp != null) {
            logImp.logPrintErrStackTrace(tag, tr, format, args);
        }
    }


    /**
     * Closes the Xlog appender that initMars opened.
     */
    public static void appenderClose() {
        if (logImp != null) {
            logImp.appenderClose();
        }
    }

    /**
     * isSync true makes the flush finish on the calling thread before returning; false lets the
     * library flush asynchronously.
     */
    public static void appenderFlush(boolean isSync) {
        if (logImp != null) {
            logImp.appenderFlush(isSync);
        }
    }

    /**
     * Overrides at runtime the level chosen in init.
     */
    public static void setLevel(int level) {
        if (logImp != null) {
            logImp.setLevel(level);
        }
    }

    /**
     * Returns -1 only when logImp is null; otherwise the library's current level, e.g. 1 after a
     * debug init.
     */
    public static int getLogLevel() {
        if (logImp != null) {
            return logImp.getLogLevel();
        }
        return -1;
    }

    public static void setConsoleLogOpen(boolean isOpen) {
        if (logImp != null) {
            logImp.setConsoleLogOpen(isOpen);
        }
    }

    /**
     * Reflects the config passed to the first init call; false before init.
     */
    public static boolean isDebug() {
        return debug;
    }
}
