package com.torsavex.awesome.choosefile.internal.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The gallery's worker thread.
 */
public final class MatisseExecutor {

    private static final MatisseExecutor INSTANCE = new MatisseExecutor();

    private final ExecutorService mWorker = Executors.newSingleThreadExecutor();

    private MatisseExecutor() {
    }

    public static MatisseExecutor getInstance() {
        return INSTANCE;
    }

    public void runWorker(Runnable runnable) {
        mWorker.execute(runnable);
    }
}
