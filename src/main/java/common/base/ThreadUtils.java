/*
 * Static threading helpers built on three shared resources: a main-thread Handler, a started
 * HandlerThread with its own Handler, and an unbounded cached thread pool. post runs work on the
 * main thread. postDelayed always queues it on the main thread. runInBackground hands it to the
 * pool, whose threads set background priority before running each task.
 */
package common.base;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Process;

import java.util.concurrent.Executor;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ThreadUtils {

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static final HandlerThread backgroundThread = new HandlerThread("Common Background Dispatch");
    private static final Handler backgroundHandler;
    /**
     * With zero core threads and a SynchronousQueue, each task goes to an idle thread or a newly
     * created one, never to a queue. Threads idle for 60 seconds exit.
     */
    private static final Executor threadPool = new ThreadPoolExecutor(
            0, Integer.MAX_VALUE,
            60L, TimeUnit.SECONDS,
            new SynchronousQueue<Runnable>(),
            newThreadFactory("Common Thread Pool", false));

    static {
        // Create the real background thread
        backgroundThread.start();

        // getLooper waits until the thread has prepared its looper, so start must be called first.
        backgroundHandler = new Handler(backgroundThread.getLooper());
    }

    public final static boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }

    public final static void post(Runnable runnable) {
        // On the main thread the runnable runs at once, before post returns; from any other thread
        // it runs later, in queue order.
        if (isMainThread()) {
            runnable.run();
        }
        else {
            mainHandler.post(runnable);
        }
    }

    public final static void postDelayed(Runnable runnable, int delayMs) {
        // Always queued, even when called on the main thread.
        mainHandler.postDelayed(runnable, delayMs);
    }

    public final static void runInBackground(Runnable runnable) {
        threadPool.execute(runnable);
    }

    public final static ThreadFactory newThreadFactory(final String name, final boolean isDemon) {
        return r -> newThread(name, isDemon, r);
    }

    private static Thread newThread(final String name, final boolean isDemon, final Runnable runnable) {
        // The priority is set inside the new thread because Process.setThreadPriority affects the
        // calling thread.
        final Thread thread = new Thread(() -> runWithBackgroundPriority(runnable), name);
        thread.setDaemon(isDemon);
        return thread;
    }

    private static void runWithBackgroundPriority(Runnable runnable) {
        try {
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        } catch (Throwable throwable) {}
        runnable.run();
    }
}
