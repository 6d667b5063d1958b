/*
 * Static logging facade that forwards debug and error, with log and d as aliases, to a Printer.
 * Common.init sets the printer, tag and minimum level through configure. Without configure, the
 * first call installs Default with a null tag and level ERROR. Default filters by level, picks a
 * tag, prefixes the thread id and caller, and writes through android.util.Log.
 */
package common.base;

import android.util.Log;

import java.util.Locale;

public final class LogHelper {

    private static Printer printer;
    private static String tag;
    /**
     * Minimum priority for Default; lower messages are dropped.
     */
    private static int level = Log.ERROR;

    static void configure(Printer printer, String tag, int level) {
        LogHelper.printer = printer;
        LogHelper.tag = tag;
        LogHelper.level = level;
    }

    public static void debug(String arg, Object... args) {
        ensurePrinter();
        printer.debug(arg, args);
    }

    /** The older name of debug. */
    public static void log(String arg, Object... args) {
        debug(arg, args);
    }

    /** The older name of debug. */
    public static void d(String arg, Object... args) {
        debug(arg, args);
    }

    public static void error(String arg, Object... args) {
        ensurePrinter();
        printer.error(arg, args);
    }

    private static void ensurePrinter() {
        if (printer == null) printer = new Default();
    }

    static class Default implements Printer {
        private final ThreadLocal<String> threadTag = new ThreadLocal<>();

        @Override
        public void debug(String arg, Object... args) {
            log(Log.DEBUG, arg, args);
        }

        @Override
        public void error(String arg, Object... args) {
            log(Log.ERROR, arg, args);
        }

        private void log(int priority, String arg, Object... args) {
            // Log priorities rise from VERBOSE to ASSERT, so at level ERROR a DEBUG (3) message is
            // dropped and an ERROR (6) one passes. Other Printer implementations are not filtered
            // here.
            if (priority < level) return;
            switch (priority) {
                case Log.ASSERT:
                    Log.wtf(resolveTag(), buildMessage(arg, args));
                    break;
                case Log.ERROR:
                    Log.e(resolveTag(), buildMessage(arg, args));
                    break;
                case Log.WARN:
                    Log.w(resolveTag(), buildMessage(arg, args));
                    break;
                case Log.INFO:
                    Log.i(resolveTag(), buildMessage(arg, args));
                    break;
                case Log.VERBOSE:
                    Log.v(resolveTag(), buildMessage(arg, args));
                    break;
                default:
                    Log.d(resolveTag(), buildMessage(arg, args));
                    break;
            }
        }

        /**
         * A tag set for the current thread is used for one message and then removed; otherwise the
         * configured tag applies.
         */
        private String resolveTag() {
            String tag = threadTag.get();
            if (tag != null) {
                threadTag.remove();
                return tag;
            }
            return LogHelper.tag;
        }

        private static String buildMessage(String arg, Object... args) {
            // Through varargs, args arrives as an empty array rather than null. The message is
            // therefore always run through String.format, and a literal percent sign must be
            // written %%.
            if (args != null) arg = String.format(Locale.US, arg, args);
            StackTraceElement[] trace = new Throwable().fillInStackTrace().getStackTrace();

            String caller = "<unknown>";
            // Index 2 skips the buildMessage and log frames, and Default and LogHelper frames are
            // skipped, so the first outside caller is named. Example: a call from
            // com.app.Foo$Bar.run on thread 12 yields "[12] Bar.run: text".
            for (int i = 2; i < trace.length; i++) {
                String frameClass = trace[i].getClassName();
                if (frameClass.equals(Default.class.getName())
                        || frameClass.equals(LogHelper.class.getName())) continue;
                String callingClass = trace[i].getClassName();
                callingClass = callingClass.substring(callingClass.lastIndexOf('.') + 1);
                callingClass = callingClass.substring(callingClass.lastIndexOf('$') + 1);
                caller = callingClass + "." + trace[i].getMethodName();
                break;
            }
            return String.format(Locale.US, "[%d] %s: %s", Thread.currentThread().getId(), caller, arg);
        }
    }

    public interface Printer {
        void debug(String arg, Object... args);
        void error(String arg, Object... args);
    }
}
