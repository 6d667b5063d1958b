/*
 * Small logging facade. CommonManager.init sets the printer, the default tag and the minimum
 * level, and log forwards to that printer, creating a DefaultLogger first if init never ran.
 * DefaultLogger writes through android.util.Log. It prefixes each message with the thread id and a
 * Class.method tag taken from the first stack frame outside the logging classes.
 */
package common.base;

import android.util.Log;

import java.util.Locale;

public final class Logger2 {

    /**
     * Holds ERROR until init runs, so without init only ERROR and ASSERT writes pass the filter.
     */
    private static int level = Log.ERROR;
    private static String tagPrefix;
    private static LogPrinter delegate;

    public interface LogPrinter {
        void log(String template, Object... format);
    }

    static void init(LogPrinter logger, String tag, int level) {
        delegate = logger;
        tagPrefix = tag;
        Logger2.level = level;
    }

    public static void log(String message, Object... messageArgs) {

        if (delegate == null) {
            delegate = new Logger2.DefaultLogger();
        }
        delegate.log(message, messageArgs);
    }

    static class DefaultLogger implements LogPrinter {

        private final ThreadLocal<String> explicitTag = new ThreadLocal<>();

        @Override
        public void log(String template, Object... format) {

            // Every log call is written at DEBUG. Since Log.DEBUG (3) is below Log.ERROR (6),
            // these messages are dropped unless init set the level to VERBOSE or DEBUG.
            write(Log.DEBUG, template, format);
        }

        private void write(int level, String message, Object... args) {

            if (level < Logger2.level) {
                return;
            }

            switch (level) {
            case Log.ASSERT:
                Log.wtf(resolveTag(), formatMessage(message, args));
                break;
            case Log.ERROR:
                Log.e(resolveTag(), formatMessage(message, args));
                break;
            case Log.WARN:
                Log.w(resolveTag(), formatMessage(message, args));
                break;
            case Log.INFO:
                Log.i(resolveTag(), formatMessage(message, args));
                break;
            case Log.DEBUG:
                Log.d(resolveTag(), formatMessage(message, args));
                break;
            case Log.VERBOSE:
                Log.v(resolveTag(), formatMessage(message, args));
                break;
            default:
                Log.d(resolveTag(), formatMessage(message, args));
                break;
            }
        }

        private String resolveTag() {
            // The per-thread tag is consumed by one read. When no tag is set for the thread, the
            // shared tagPrefix is used.
            final String tag = explicitTag.get();
            if (tag != null) {
                explicitTag.remove();
                return tag;
            }

            return tagPrefix;
        }

        private static String formatMessage(String message, Object... format) {
            if (format != null) {
                // A call with no arguments passes an empty array rather than null, so formatting
                // still runs, and a literal % in the message must be written as %%.
                message = String.format(Locale.US, message, format);
            }

            StackTraceElement[] stack = new Throwable().fillInStackTrace().getStackTrace();
            String tag = "<unknown>";
            // Skips the first frames and any frame from DefaultLogger or Logger2 to reach the real
            // caller. For example, class a.b.Outer$Inner in method run yields the tag Inner.run.
            for (int idx = 2; idx < stack.length; idx++) {
                final String frameClass = stack[idx].getClassName();
                if (!frameClass.equals(DefaultLogger.class.getName())
                        && !frameClass.equals(Logger2.class.getName())) {
                    String className = stack[idx].getClassName();
                    className = className.substring(className.lastIndexOf('.') + 1);
                    tag = (className.substring(className.lastIndexOf('$') + 1) + "."
                            + stack[idx].getMethodName());
                    break;
                }
            }

            // For example, thread 1 logging "hi" from Inner.run gives "[1] Inner.run: hi".
            return String.format(Locale.US, "[%d] %s: %s", Thread.currentThread().getId(), tag, message);
        }
    }
}
