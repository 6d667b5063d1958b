/*
 * Provides a single, lazily created, process-wide thread pool that callers feed through execute.
 */
package com.cylavik.im.model.local.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadManager {
    private ExecutorService exec;
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    /**
     * With 4 processors the core size is 5 and the maximum is 9. Because the LinkedBlockingQueue
     * is unbounded, new tasks wait in the queue once 5 threads are busy, and the pool does not
     * start threads beyond the core size.
     */
    private static final int CORE_POOL_SIZE = CPU_COUNT + 1;
    private static final int MAXIMUM_POOL_SIZE = CPU_COUNT * 2 + 1;
    private static final int KEEP_ALIVE = 1;


    private static class SingletonHolder {
        private static final ThreadManager sInstance = new ThreadManager();
    }

    public static ThreadManager getInstance() {
        return SingletonHolder.sInstance;
    }

    private ThreadManager() {
        if (exec == null) {
            ThreadPoolExecutor pool = new ThreadPoolExecutor(
                    CORE_POOL_SIZE, MAXIMUM_POOL_SIZE, KEEP_ALIVE, TimeUnit.SECONDS,
                    new LinkedBlockingQueue<Runnable>(), Executors.defaultThreadFactory(),
                    new ThreadPoolExecutor.AbortPolicy());
            // Core threads also exit after 1 idle second, so an idle pool holds no threads.
            pool.allowCoreThreadTimeOut(true);
            exec = pool;
        }
    }

    public void execute(Runnable runnable) {
        exec.execute(runnable);
    }
}
