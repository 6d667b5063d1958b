package com.cylavik.apm;

/**
 * Spaces out the uploads after failures: after the n-th failure in a row the next upload may run
 * only once fib(n) minutes have passed (1, 1, 2, 3, 5, ... minutes). A success resets it.
 */
public class UploadLimit {
    private static final long UNIT = 60 * 1000;

    private int mFibCount;
    private long mLastFailTime;

    public synchronized boolean isCanUpload() {
        return mFibCount == 0 || System.currentTimeMillis() - mLastFailTime >= fib(mFibCount) * UNIT;
    }

    /**
     * Counts one more failure, from now.
     */
    public synchronized void updateFibCount() {
        mFibCount++;
        mLastFailTime = System.currentTimeMillis();
    }

    public synchronized void reset() {
        mFibCount = 0;
        mLastFailTime = 0;
    }

    private static long fib(int n) {
        long a = 1;
        long b = 1;
        for (int i = 2; i < n && b < Integer.MAX_VALUE; i++) {
            long c = a + b;
            a = b;
            b = c;
        }
        return b;
    }
}
