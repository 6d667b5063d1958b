package common.core.base;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs work on the main thread through one shared handler.
 */
public final class ThreadManager {

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private ThreadManager() {
    }

    public static void post(Runnable runnable) {
        mainHandler.post(runnable);
    }

    public static void post(Runnable runnable, long delayMillis) {
        mainHandler.postDelayed(runnable, delayMillis);
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        mainHandler.postDelayed(runnable, delayMillis);
    }

    /**
     * Runs at once on the main thread, otherwise posts to it.
     */
    public static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    /**
     * As runOnUiThread(runnable) when delayMillis is 0; otherwise posted to run that much later.
     */
    public static void runOnUiThread(Runnable runnable, long delayMillis) {
        if (delayMillis <= 0) {
            runOnUiThread(runnable);
        } else {
            mainHandler.postDelayed(runnable, delayMillis);
        }
    }
}
