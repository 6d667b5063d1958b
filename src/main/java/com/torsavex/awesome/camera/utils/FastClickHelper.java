/*
 * Filters repeated clicks by time: a click counts only if more than the minimum interval has
 * passed since the last click that counted.
 */
package com.torsavex.awesome.camera.utils;

public class FastClickHelper {

    private long mLastClickMillis;

    private long MIN_INTERVAL_BETWEEN_CLICKS = 800;


    public FastClickHelper() {
        // Starting at -1 makes the difference larger than any interval, so the first click always
        // counts.
        mLastClickMillis = -1;
    }

    public FastClickHelper setMinClickInterval(long millis) {
        MIN_INTERVAL_BETWEEN_CLICKS = millis;
        return this;
    }

    /**
     * The time is updated only for accepted clicks, so rejected taps do not extend the wait. With
     * 800 ms, taps at 0, 500 and 900 ms are accepted, rejected and accepted.
     */
    public boolean isEffectiveClick() {
        boolean update = false;
        if ((System.currentTimeMillis() - mLastClickMillis) > MIN_INTERVAL_BETWEEN_CLICKS) {
            update = true;
        }

        if (update) {
            mLastClickMillis = System.currentTimeMillis();
        }
        return update;
    }
}
