/*
 * Static front for event logging that forwards every call to one EventSink. CommonManager.init
 * installs the sink through setDelegate, using NoOpEventSink when the builder gives no tracker.
 * logException has an empty body.
 */
package common.base;

import java.util.Map;

public final class Analytics {

    private static EventSink delegate;

    public interface EventSink {
        public void logEvent(String event, Map<String, String> data);
        public void logEvent(String category, String event, String label);
    }

    static void setDelegate(EventSink delegate) {
        Analytics.delegate = delegate;
    }

    public static void logEvent(String category, String event, String label) {
        // The delegate is null until setDelegate runs, so calling either logEvent before
        // CommonManager.init throws NullPointerException.
        delegate.logEvent(category, event, label);
    }

    public static void logEvent(String event, Map<String, String> data) {
        delegate.logEvent(event, data);
    }

    public static void logException(String message, Throwable exception) {
    }

    static class NoOpEventSink implements EventSink {

        @Override
        public void logEvent(String event, Map<String, String> data) {
        }

        @Override
        public void logEvent(String category, String event, String label) {
        }
    }
}
