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

/**
 * One main-thread handler, one background looper thread and a cached pool, all created when the
 * class loads.
 */
public final class ThreadManager {

    private static final Handler mainHandler;
    private static final Handler backgroundHandler;
    private static final Executor threadPool;
    private static final HandlerThread backgroundThread;

    static {
        mainHandler = new Handler(Looper.getMainLooper());

        backgroundThread = new HandlerThread("Common Background Dispatch");
        backgroundThread.start();
        // getLooper waits until the started thread has prepared its looper, which is why start
        // must come first.
        backgroundHandler = new Handler(backgroundThread.getLooper());

        // With no core threads and a SynchronousQueue, each task goes to an idle thread or a new
        // one, with no cap on the count. Idle threads end after 60 seconds.
        threadPool = new ThreadPoolExecutor(
                0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue<>(),
                createThreadFactory("Common Thread Pool", false));
    }

    /**
     * Test whether the current thread is main thread.
     */
    public static final boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }

    /**
     * Run the runnable guaranteed on main thread, maybe immediately.
     * @param runnable {@link Runnable} to run
     */
    public static final void runOnMainThread(Runnable runnable) {
        // On the main thread the runnable finishes before this method returns; from any other
        // thread it is queued.
        if (isMainThread()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    /**
     * 在示定时间后执行runnable
     * Run the runnable in main thread delayed
     * @param runnable runnable
     */
    public static final void runOnMainThreadDelayed(Runnable runnable, int timeMillis) {
        // Always posted, even from the main thread. The delay is in milliseconds.
        mainHandler.postDelayed(runnable,timeMillis);
    }

    /**
     * Run the runnable into thread pool.
     * @param runnable {@link Runnable} to run
     */
    public static final void runInThreadPool(Runnable runnable) {
        threadPool.execute(runnable);
    }

    public static final ThreadFactory createThreadFactory(final String name, final boolean daemon) {
        return (Runnable runnable) -> {
            Thread thread = new Thread(() -> {
                try {
                    // Runs inside the new thread, because setThreadPriority without a thread id
                    // applies to the calling thread. A failure is ignored, and the task still
                    // runs.
                    Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
                } catch (Throwable e) {
                    // Ignored
                }
                runnable.run();
            }, name);
            thread.setDaemon(daemon);
            return thread;
        };
    }
}
