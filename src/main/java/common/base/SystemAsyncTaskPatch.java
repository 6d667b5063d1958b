package common.base;

/**
 * Loads android.os.AsyncTask on the calling (main) thread, so that its static handler is bound to
 * the main looper before any background thread touches the class.
 */
public final class SystemAsyncTaskPatch {

    private SystemAsyncTaskPatch() {
    }

    public static void apply() {
        try {
            Class.forName("android.os.AsyncTask");
        } catch (Throwable ignored) {
            // Nothing to patch when the class cannot be loaded.
        }
    }
}
