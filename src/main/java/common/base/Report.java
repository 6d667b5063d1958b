/*
 * Static facade that forwards report and reportEvent to the single Reporter installed by
 * Common.init, or Empty when none is configured. Before init the reporter is null, so both
 * forwarding calls need init to have run.
 */
package common.base;

import java.util.Map;

public final class Report {

    private static Reporter reporter;

    static void setReporter(Reporter reporter) {
        Report.reporter = reporter;
    }

    public static void report(String action, String message, String label) {
        reporter.report(action, message, label);
    }

    public static void reportEvent(String action, final Map<String, String> params) {
        reporter.reportEvent(action, params);
    }

    public static void reportException(String threadName, Throwable throwable) {
    }

    /**
     * Discards every report; installed when the configuration supplies no reporter.
     */
    static class Empty implements Reporter {

        @Override
        public void report(String action, String key, String value) {

        }

        @Override
        public void reportEvent(String action, Map<String, String> params) {

        }
    }

    public interface Reporter {
        void report(String action, String key, String value);

        void reportEvent(String action, Map<String, String> params);
    }
}
