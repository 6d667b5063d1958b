/*
 * Supplies Fresco with four fixed thread pools. They are created once in the constructor and the
 * same instance is returned on every call, so all image work of a given kind shares one pool.
 */
package com.cylavik.nc.core.fresco;

import com.facebook.imagepipeline.core.ExecutorSupplier;
import com.facebook.imagepipeline.core.PriorityThreadFactory;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * 可以用来配置自定义线程池
 */

public class FrescoExecutorSupplier implements ExecutorSupplier {

    private final Executor backgroundExecutor;
    private final Executor ioExecutor;
    private final Executor decodeExecutor;
    private final Executor lightweightExecutor;

    public FrescoExecutorSupplier() {
        // The decode and background pools are sized to the core count; on 8 cores the supplier can
        // hold up to 10 + 8 + 8 + 1 = 27 threads.
        int numCores = Runtime.getRuntime().availableProcessors();
        PriorityThreadFactory priorityThreadFactory = new PriorityThreadFactory(10);
        // Local storage reads and writes share this one 10-thread pool, which uses the default
        // thread factory rather than the priority one.
        ioExecutor = Executors.newFixedThreadPool(10);
        decodeExecutor = Executors.newFixedThreadPool(numCores, priorityThreadFactory);
        backgroundExecutor = Executors.newFixedThreadPool(numCores, priorityThreadFactory);
        // A single thread, so lightweight tasks run one at a time in submission order.
        lightweightExecutor = Executors.newFixedThreadPool(1, priorityThreadFactory);
    }

    @Override
    public Executor forLocalStorageRead() {
        return ioExecutor;
    }

    @Override
    public Executor forLocalStorageWrite() {
        return ioExecutor;
    }

    @Override
    public Executor forDecode() {
        return decodeExecutor;
    }

    @Override
    public Executor forBackgroundTasks() {
        return backgroundExecutor;
    }

    @Override
    public Executor forLightweightBackgroundTasks() {
        return lightweightExecutor;
    }
}
