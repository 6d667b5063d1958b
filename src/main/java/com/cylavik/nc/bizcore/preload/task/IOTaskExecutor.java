/*
 * Single shared executor that runs submitted runnables on a fixed pool of ten threads; null
 * runnables are ignored.
 */
package com.cylavik.nc.bizcore.preload.task;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class IOTaskExecutor {
    private ExecutorService executor;

    private IOTaskExecutor() {
        executor = Executors.newFixedThreadPool(10);
    }

    /**
     * The JVM initializes this holder once, on the first getInstance call, so only one instance
     * exists even when calls run concurrently.
     */
    private static class SingletonHolder {
        private static final IOTaskExecutor instance = new IOTaskExecutor();
    }

    public static IOTaskExecutor getInstance() {
        return IOTaskExecutor.SingletonHolder.instance;
    }

    public void execute(Runnable runnable) {
        if (runnable != null) {
            executor.submit(runnable);
        }
    }

}
