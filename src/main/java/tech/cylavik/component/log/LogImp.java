/*
 * Package-private seam between GLog and its logging backend. It covers level logging with format
 * arguments, stack traces, the level, and appender and console control. GLog holds the one
 * implementation, which delegates to Mars xlog.
 */
package tech.cylavik.component.log;

/**
 * 日志底层库接口类
 */
interface LogImp {

    void logF(String tag, String msg, Object... args);
    void logE(String tag, String msg, Object... args);
    void logW(String tag, String msg, Object... args);
    void logI(String tag, String msg, Object... args);
    void logD(String tag, String msg, Object... args);
    void logV(String tag, String msg, Object... args);
    void logPrintErrStackTrace(String tag, Throwable tr, String format, Object... args);

    int getLogLevel();

    void setLevel(int level);

    void appenderClose();

    void appenderFlush(boolean isSync);

    void setConsoleLogOpen(boolean isOpen);
}
