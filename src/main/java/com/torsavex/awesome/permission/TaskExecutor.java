/*
 * Runs AsyncTask subclasses one at a time on a shared single-thread executor, then hands each
 * background result to onFinish on the main thread.
 */
package com.torsavex.awesome.permission;

import android.os.AsyncTask;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public abstract class TaskExecutor<T> extends AsyncTask<Void, Void, T> {
    private static final Executor sExecutor = Executors.newSingleThreadExecutor();

    protected abstract void onFinish(T message);

    @Override
    protected final void onPostExecute(T t) {
        onFinish(t);
    }

    public final void execute() {
        executeOnExecutor(TaskExecutor.sExecutor);
    }
}
