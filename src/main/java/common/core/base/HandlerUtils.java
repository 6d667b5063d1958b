package common.core.base;

/**
 * The older name of the main-thread handler; it hands on to ThreadManager.
 */
public final class HandlerUtils {

    private HandlerUtils() {
    }

    public static void post(Runnable runnable) {
        ThreadManager.post(runnable);
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        ThreadManager.postDelayed(runnable, delayMillis);
    }
}
