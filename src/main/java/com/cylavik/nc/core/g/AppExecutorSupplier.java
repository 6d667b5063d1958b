/*
 * Supplies the Fresco image pipeline with its thread pools, all created once per instance in the
 * constructor. Local storage reads and writes share one fixed pool of 10 threads. Decoding and
 * background work each get a pool sized to the CPU count, lightweight tasks get a single thread,
 * and these three use one priority thread factory.
 */
package com.cylavik.nc.core.g;

import com.facebook.imagepipeline.core.ExecutorSupplier;
import com.facebook.imagepipeline.core.PriorityThreadFactory;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class AppExecutorSupplier implements ExecutorSupplier {

    private final Executor backgroundExecutor;
    private final Executor lightweightExecutor;
    private final Executor storageExecutor;
    private final Executor decodeExecutor;

    public AppExecutorSupplier() {
        // 后台任务线程优先级最高
        PriorityThreadFactory priorityThreadFactory = new PriorityThreadFactory(android.os.Process.THREAD_PRIORITY_FOREGROUND);
        int numCpus = Runtime.getRuntime().availableProcessors();
        // 用于磁盘访问的有限线程池
        storageExecutor = Executors.newFixedThreadPool(10);
        // Unlike the storage pool, which uses the default thread factory, these pools take the
        // priority factory.
        decodeExecutor = Executors.newFixedThreadPool(numCpus, priorityThreadFactory);
        backgroundExecutor = Executors.newFixedThreadPool(numCpus, priorityThreadFactory);
        lightweightExecutor = Executors.newFixedThreadPool(1, priorityThreadFactory);
    }

    /**
     * Reads and writes share one pool, so a burst of writes can queue behind reads and vice versa.
     */
    @Override
    public Executor forLocalStorageRead() {
        return storageExecutor;
    }

    @Override
    public Executor forLocalStorageWrite() {
        return storageExecutor;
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
