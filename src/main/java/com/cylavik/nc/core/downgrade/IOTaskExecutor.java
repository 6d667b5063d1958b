/*
 * Runs tasks on a shared pool of ten threads, created once through a lazily loaded holder class;
 * null tasks are dropped.
 */
package com.cylavik.nc.core.downgrade;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * @desc 异步执行ioTask
 */
public class IOTaskExecutor {
    private ExecutorService executor;
    private IOTaskExecutor() {
        executor = Executors.newFixedThreadPool(10);
    }

    public static IOTaskExecutor getInstance() {
        return SingletonHolder.instance;
    }

    private static class SingletonHolder {
        private static final IOTaskExecutor instance = new IOTaskExecutor();
    }

    public void execute(Runnable runnable) {
        if (runnable != null) {
            // submit wraps the task in a Future that is then discarded, so an exception thrown by
            // the task stays in that Future and is not reported by the thread.
            executor.submit(runnable);
        }
    }
}
