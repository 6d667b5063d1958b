package com.torsavex.awesome.utils.concurrent;

import android.os.Handler;
import android.os.Looper;

public final class ThreadManager {

    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    private ThreadManager() {
    }

    /**
     * Runs at once on the main thread, else posts to it.
     */
    public static void runOnMainThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN_HANDLER.post(runnable);
        }
    }
}
