/*
 * Routes tracking events to one static Tracker that AppManager installs; setTracker must run
 * before track, because track calls the field directly.
 */
package common.core.base;

import java.util.Map;

/**
 * Only a burial point wrapper, the implementation depends on external.
 */
public final class Analytics {
    private static Tracker tracker;

    /**
     * Package-private, so only this package, such as AppManager, can replace the tracker; each
     * call overwrites the previous one.
     */
    static void setTracker(Tracker tracker) {
        Analytics.tracker = tracker;
    }

    public static void track(String event, Map<String, Object> params) {
        tracker.track(event, params);
    }

    public static void recordError(String event, Throwable error) {
    }

    /**
     * Default tracker set by AppManager.init; it ignores every event.
     */
    static class NoOpTracker implements Tracker {
        @Override
        public void track(String event, Map<String, Object> params) {
        }
    }

    public interface Tracker {
        void track(String event, Map<String, Object> params);
    }
}
