/*
 * Static logging front end: install sets the printer, default tag and minimum level, and logDebug
 * forwards every message to that printer. LogcatPrinter writes to Android logcat at DEBUG priority
 * and prefixes each message with the thread id and the calling class and method found from the
 * stack. logDebug calls the printer directly, so install must come first; isInstalled lets callers
 * check.
 */
package common.core.base;

import android.util.Log;

import java.util.Locale;

public final class Logger2 {

    /**
     * Minimum priority to print; it stays ERROR until install sets it.
     */
    private static int logLevel = Log.ERROR;
    private static Printer delegate;
    private static String tag;

    /**
     * Install a customer printer.
     *
     * @param printer a customer printer
     * @param tag     log print tag
     * @param level   log print level, default {@link Log#ERROR}
     */
    static void install(Printer printer, String tag, int level) {
        delegate = printer;
        Logger2.tag = tag;
        logLevel = level;
    }

    /**
     * Print a debug message.
     *
     * @param format the format string (the template string)
     * @param args   the format string arguments
     */
    static boolean isInstalled() {
        return delegate != null;
    }

    public static void logDebug(String format, Object... args) {
        delegate.log(format, args);
    }


    static class LogcatPrinter implements Printer {
        /**
         * Per-thread tag that overrides the default for a single message, since resolveTag clears
         * it after use.
         */
        private final ThreadLocal<String> customTag = new ThreadLocal<>();

        @Override
        public void log(String format, Object... args) {
            printLog(Log.DEBUG, format, args);
        }

        private void printLog(int priority, String format, Object... args) {
            // Android priorities rise from VERBOSE 2 to ASSERT 7, so DEBUG 3 passes at level
            // VERBOSE but is dropped at ERROR 6.
            if (priority < logLevel) {
                return;
            }

            switch (priority) {
                case Log.VERBOSE:
                    Log.v(resolveTag(), formatMessage(format, args));
                    break;
                case Log.INFO:
                    Log.i(resolveTag(), formatMessage(format, args));
                    break;
                case Log.WARN:
                    Log.w(resolveTag(), formatMessage(format, args));
                    break;
                case Log.ERROR:
                    Log.e(resolveTag(), formatMessage(format, args));
                    break;
                case Log.ASSERT:
                    Log.wtf(resolveTag(), formatMessage(format, args));
                    break;
                // DEBUG and any unlisted priority go to Log.d.
                default:
                    Log.d(resolveTag(), formatMessage(format, args));
            }
        }

        private String resolveTag() {
            String tag = this.customTag.get();
            if (tag != null) {
                this.customTag.remove();
                return tag;
            }
            return Logger2.tag;
        }

        private static String formatMessage(String format, Object... args) {
            String msg = format;
            // A call with no varargs passes an empty array, not null, so the format is still
            // parsed; only an explicit null array skips formatting.
            if (args != null) {
                msg = String.format(Locale.US, format, args);
            }

            // Walks the stack from index 2, skipping frames of this printer and Logger2, so the
            // first frame left is the code that called logDebug.
            final StackTraceElement[] callStack = new Throwable().fillInStackTrace().getStackTrace();
            String caller = "<unknown>";
            for (int i = 2; i < callStack.length; i++) {
                if (callStack[i].getClassName().equals(LogcatPrinter.class.getName())
                        || callStack[i].getClassName().equals(Logger2.class.getName())) {
                    continue;
                }

                String callerClassName = callStack[i].getClassName();
                // Strips the package, then any outer-class prefix: "a.b.Outer$Inner" becomes
                // "Inner".
                callerClassName = callerClassName.substring(callerClassName.lastIndexOf('.') + 1);
                callerClassName = callerClassName.substring(callerClassName.lastIndexOf('$') + 1);

                caller = callerClassName + "." + callStack[i].getMethodName();
                break;
            }
            // Thread 1, caller "Main.onCreate" and message "hi" give "[1] Main.onCreate: hi".
            return String.format(Locale.US, "[%d] %s: %s", Thread.currentThread().getId(), caller, msg);
        }
    }

    public interface Printer {
        void log(String format, Object... args);
    }
}
