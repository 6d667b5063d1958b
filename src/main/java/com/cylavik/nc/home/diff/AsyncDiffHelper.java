/*
 * Computes RecyclerView list diffs, either on the calling thread or on a cached thread pool, and
 * hands each result to a listener. Asynchronous work is tracked per integer type: the Future goes
 * into pendingTasks at submit, the listener is stored once the diff is done, and the result is
 * posted to DiffHandler, which calls the listener and drops both entries. cancelDiff removes them
 * early, so a late result finds no listener and is ignored.
 */
package com.cylavik.nc.home.diff;

import android.os.Handler;
import android.os.Message;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;

import com.cylavik.nc.home.tracking.HomeAbManager;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * 异步数据更新Helper类
 */

public class AsyncDiffHelper {
    private ExecutorService executor = Executors.newCachedThreadPool();
    /**
     * Built with Handler's no-argument constructor inside the singleton, so results are delivered
     * on the looper of the thread that first calls getInstance.
     */
    private DiffHandler handler = new DiffHandler();
    private ConcurrentHashMap<Integer, DiffResultListener> listeners = new ConcurrentHashMap<>();
    private ConcurrentHashMap<Integer, Future> pendingTasks;
    private RecyclerView.RecycledViewPool scrollListener = new RecyclerView.RecycledViewPool();

    private AsyncDiffHelper() {

    }

    public void bindRecyclerView(RecyclerView recyclerView) {
        HomeAbManager.getInstance().preCreateViewHolders(scrollListener, recyclerView);
    }

    public static AsyncDiffHelper getInstance() {
        return InstanceHolder.INSTANCE;
    }


    public void calculateDiff(DiffUtil.Callback callback, int type, final DiffResultListener listener, boolean async) {
        // The task map is created lazily on the first diff request; cancelDiff tolerates it still
        // being null.
        if (pendingTasks == null) {
            pendingTasks = new ConcurrentHashMap<>();
        }
        if (async) {
            Future future = executor.submit(() -> {
                AsyncDiffHelper.this.computeDiffAsync(callback, type, listener);
            });
            // Keyed by type, so a later submit with the same type replaces the stored Future.
            pendingTasks.put(type, future);
        } else {
            // The synchronous path also detects moves and calls the listener directly on this
            // thread, without touching either map.
            final DiffUtil.DiffResult result = DiffUtil.calculateDiff(callback, true);
            if (listener != null) {
                listener.getDiffResult(result);
            }
        }
    }

    private void computeDiffAsync(DiffUtil.Callback callback, int type, DiffResultListener listener) {
        final DiffUtil.DiffResult result = DiffUtil.calculateDiff(callback, true);
        listeners.put(type, listener);
        final Message message = handler.obtainMessage(type);
        message.obj = result;
        message.sendToTarget();
    }

    public void calculateDiff(List oldList, List newList, int type, final DiffResultListener listener) {
        // DiffCallback matches items by position and compares contents with equals.
        calculateDiff(new DiffCallback(oldList, newList), type, listener, true);
    }

    public void calculateDiff(List oldList, List newList, int type, final DiffResultListener listener, boolean async) {
        calculateDiff(new DiffCallback(oldList, newList), type, listener, async);
    }

    public void cancelDiff(int type) {
        if (pendingTasks != null && pendingTasks.containsKey(type)) {
            pendingTasks.get(type).cancel(true);
            pendingTasks.remove(type);
        }
        listeners.remove(type);
    }


    /**
     * Handler 处理Diff结果
     */
    private class DiffHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            final DiffUtil.DiffResult result = (DiffUtil.DiffResult) msg.obj;
            final DiffResultListener listener = listeners.get(msg.what);

            if (listener != null) {
                listener.getDiffResult(result);
                listeners.remove(msg.what);
                pendingTasks.remove(msg.what);
            }
        }
    }

    /**
     * Diff结果的回调接口
     */
    public interface DiffResultListener {
        void getDiffResult(DiffUtil.DiffResult result);
    }

    private static final class InstanceHolder {
        private static final AsyncDiffHelper INSTANCE = new AsyncDiffHelper();
    }
}
