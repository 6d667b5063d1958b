package com.cylavik.apm.util;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * One background thread for the APM's delayed work; tasks run one at a time.
 */
public class AsyncThreadTask {
    private static volatile AsyncThreadTask sInstance;

    private final ScheduledExecutorService mExecutor = Executors.newSingleThreadScheduledExecutor();

    public static AsyncThreadTask getInstance() {
        if (sInstance == null) {
            synchronized (AsyncThreadTask.class) {
                if (sInstance == null) {
                    sInstance = new AsyncThreadTask();
                }
            }
        }
        return sInstance;
    }

    private AsyncThreadTask() {
    }

    public static void executeDelayed(Runnable task, long delayMillis) {
        getInstance().mExecutor.schedule(task, delayMillis, TimeUnit.MILLISECONDS);
    }
}
