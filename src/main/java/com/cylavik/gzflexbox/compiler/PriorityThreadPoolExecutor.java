/*
 * Thread pool that wraps each Callable submission in a task ordered by an integer priority. When a
 * priority queue is passed as workQueue, higher priorities run first. Plain submit(Callable) uses
 * priority 0.
 */
package com.cylavik.gzflexbox.compiler;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 支持优先级的线程池实现
 */
public class PriorityThreadPoolExecutor extends ThreadPoolExecutor {
    public static final int DEFAULT_PRIORITY = 0;

    public PriorityThreadPoolExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit, BlockingQueue<Runnable> workQueue) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue);
    }

    @Override
    public <T> Future<T> submit(Callable<T> task) {
        return this.submit(task, DEFAULT_PRIORITY);
    }

    public <T> Future<T> submit(Callable<T> task, int priority) {
        if (task == null) {
            throw new IllegalArgumentException("task cannot be null");
        }
        // The task is wrapped before execute so the queue receives a Comparable element.
        RunnableFuture<T> ftask = newTaskFor(task, priority);
        execute(ftask);
        return ftask;
    }

    private static <T> RunnableFuture<T> newTaskFor(Callable<T> task, int priority) {
        return new ComparableFutureTask<>(task, priority);
    }

    public static class ComparableFutureTask<T> extends FutureTask<T> implements Comparable<ComparableFutureTask<T>> {

        private final int priority;

        public ComparableFutureTask(Callable<T> task, int priority) {
            super(task);
            this.priority = priority;
        }

        /**
         * Ordering is reversed. For priorities 5 and 1, compare(1, 5) is negative, so the task
         * with 5 sorts first. A task submitted while a worker is free runs at once regardless of
         * priority. Equal priorities have no set order in a PriorityBlockingQueue.
         */
        @Override
        public int compareTo(ComparableFutureTask<T> o) {
            if (o == null) {
                return 1;
            }
            // 大的优先级较高——先执行
            return Integer.compare(o.priority, this.priority);
        }
    }

}
