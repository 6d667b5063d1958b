package com.cylavik.nc.core.util;

/**
 * Helper for checking if a specific time has timed out. It utilizes <code>System.currentTimeMillis()</code> to
 * perform the check. This is the method utilized in this check <code>System.currentTimeMillis()
 * - expectedTime > timeout</code>
 */

public abstract class TimeoutChecker {

    /**
     * Check if the time elapsed since the expected time exceeds the timeout. If it exceeds we invoke {@link
     * TimeoutChecker#onTimeout(long)} else we invoke {@link TimeoutChecker#onWithinTimeout(long)}
     *
     * @param expectedTime the expected time
     * @param timeout      timeout
     */
    public void checkElapsed(long expectedTime, long timeout) {
        long currentTime = System.currentTimeMillis();
        // The check is strictly greater, so an elapsed time equal to the timeout counts as within.
        // Example: expectedTime 1000 and timeout 500 give within at 1500 and timeout at 1501. An
        // expectedTime in the future gives a negative elapsed time.
        if (currentTime - expectedTime > timeout) {
            onTimeout(currentTime);
        } else {
            onWithinTimeout(currentTime);
        }
    }

    /**
     * Invoked if the time elapsed has NOT exceed the timeout
     *
     * @param currentTime The current time from {@link System#currentTimeMillis()}
     */
    public abstract void onWithinTimeout(long currentTime);

    /**
     * Invoked if the time elapsed has exceed the timeout
     *
     * @param currentTime The current time from {@link System#currentTimeMillis()}
     */
    public abstract void onTimeout(long currentTime);

}
