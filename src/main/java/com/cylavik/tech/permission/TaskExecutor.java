/*
 * Base for background jobs: start runs doInBackground on one shared single-thread executor, so
 * these tasks run one after another, and AsyncTask then hands the result to onResult on the main
 * thread.
 */
package com.cylavik.tech.permission;

import android.os.AsyncTask;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * 任务执行
 */
public abstract class TaskExecutor<T> extends AsyncTask<Void, Void, T> {
    private static final Executor executor = Executors.newSingleThreadExecutor();

    /**
     * 返回结果
     */
    @Override
    protected final void onPostExecute(T result) {
        onResult(result);
    }

    /**
     * 定义结果接口
     */
    protected abstract void onResult(T result);

    /**
     * start
     */
    public final void start() {
        executeOnExecutor(executor);
    }
}
