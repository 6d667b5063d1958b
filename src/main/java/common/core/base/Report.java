package common.core.base;

import java.util.Map;

/**
 * Event and error reporting. Events go to the reporter that Common.setTrackReporter installs;
 * without one they are dropped. Errors go to Analytics.recordError.
 */
public final class Report {

    private static Reporter reporter;

    private Report() {
    }

    static void setReporter(Reporter reporter) {
        Report.reporter = reporter;
    }

    public static void track(String event, Map<String, Object> params) {
        Reporter current = reporter;
        if (current != null) {
            current.reportEvent(event, params);
        }
    }

    public static void report(String event, Map<String, Object> params) {
        track(event, params);
    }

    public static void onEvent(String event, Map<String, Object> params) {
        track(event, params);
    }

    public static void reportError(String tag, Throwable error) {
        Analytics.recordError(tag, error);
    }

    public static void reportException(String tag, Throwable error) {
        Analytics.recordError(tag, error);
    }

    public interface Reporter {
        void reportEvent(String event, Map<String, Object> params);
    }
}
