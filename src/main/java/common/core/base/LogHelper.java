package common.core.base;

/**
 * Debug logging through the printer that AppManager.init installs in Logger2; before that,
 * messages are dropped.
 */
public final class LogHelper {

    private LogHelper() {
    }

    public static void log(String format, Object... args) {
        if (Logger2.isInstalled()) {
            Logger2.logDebug(format, args);
        }
    }

    public static void debug(String format, Object... args) {
        log(format, args);
    }

    public static void logFormat(String format, Object... args) {
        log(format, args);
    }
}
