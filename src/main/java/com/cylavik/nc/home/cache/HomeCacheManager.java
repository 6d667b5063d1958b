/*
 * Process-wide singleton that computes DiffUtil results on the calling thread or on a cached
 * thread pool, and keeps a shared RecyclerView pool set up through the AB manager. Async work is
 * keyed by an integer request type. Each submission cancels the earlier future and queued message
 * for that type. The worker then registers its callback and posts the result to a handler, which
 * delivers it only if that callback is still registered. The bookkeeping on the maps and handler
 * happens under the instance lock.
 */
package com.cylavik.nc.home.cache;

import android.os.Handler;
import android.os.Message;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.nc.home.ab.HomeABManager;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * 首页优化的策略入口管理类
 */
public class HomeCacheManager {

    private ExecutorService executor = Executors.newCachedThreadPool();

    /**
     * Created on the first calculateDiff call, which is why cancelTask checks it for null.
     */
    private ConcurrentHashMap<Integer, Future> pendingTasks;

    private HomeCacheHandler handler = new HomeCacheHandler();

    /**
     * Filled by the worker just before posting; cleared on replacement, cancel or delivery.
     */
    private ConcurrentHashMap<Integer, ResultCallBack> callbacks = new ConcurrentHashMap<>();

    // 复用池
    private RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();

    private HomeCacheManager() {

    }

    public void bindRecycledViewPool(RecyclerView recyclerView) {
        HomeABManager.getInstance().prepareRecycledViewPool(viewPool, recyclerView);
    }

    private static final class SingletonHolder {
        private static final HomeCacheManager INSTANCE = new HomeCacheManager();
    }

    public static HomeCacheManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Move detection is on. When async, a new task for the same requestType replaces the stored
     * Future, cancels the earlier one and drops its undelivered result. When sync, the callback
     * runs on the calling thread before this returns.
     */
    public void calculateDiff(final DiffUtil.Callback diffCallback, final int requestType, final ResultCallBack callBack, boolean async) {
        if (pendingTasks == null) {
            pendingTasks = new ConcurrentHashMap<>();
        }
        if (async) {
            synchronized (this) {
                Future previous = pendingTasks.get(requestType);
                if (previous != null) {
                    previous.cancel(true);
                }
                // Dropping the callback and the queued message for this type discards a result the
                // earlier task has already posted.
                callbacks.remove(requestType);
                handler.removeMessages(requestType);
                Future task = executor.submit(() -> {
                    computeDiffAndPost(diffCallback, requestType, callBack);
                });
                pendingTasks.put(requestType, task);
            }
        } else {
            DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffCallback, true);
            if (callBack != null) {
                callBack.getDiffResult(diffResult);
            }
        }
    }

    private void computeDiffAndPost(DiffUtil.Callback diffCallback, int requestType, ResultCallBack callBack) {
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffCallback, true);

        // 回调逻辑渲染
        synchronized (this) {
            // Checked under the same lock that calculateDiff holds while cancelling, so a task
            // cancelled before this point posts nothing.
            if (Thread.currentThread().isInterrupted()) {
                return;
            }
            callbacks.put(requestType, callBack);
            Message message = handler.obtainMessage(requestType);
            message.obj = diffResult;
            message.sendToTarget();
        }
    }

    public void calculateListDiffAsync(List oldList, List newList, int type, ResultCallBack callBack) {
        calculateDiff(new CommonDiffCallBack(oldList, newList), type, callBack, true);
    }
    public void calculateListDiff(List oldList, List newList, int type, ResultCallBack callBack, boolean async) {
        calculateDiff(new CommonDiffCallBack(oldList, newList), type, callBack, async);
    }

    /**
     * Removing the callback makes the handler ignore a result already queued for this type, though
     * the message itself stays queued.
     */
    public synchronized void cancelTask(int type) {
        if (pendingTasks != null && pendingTasks.containsKey(type)) {
            pendingTasks.get(type).cancel(true);
            pendingTasks.remove(type);
        }
        callbacks.remove(type);
    }

    /**
     * Built with no looper argument, so it runs on the looper of the thread that first calls
     * getInstance.
     */
    private class HomeCacheHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            DiffUtil.DiffResult result = (DiffUtil.DiffResult) msg.obj;
            ResultCallBack callBack;
            synchronized (HomeCacheManager.this) {
                callBack = callbacks.get(msg.what);
                // A message with no registered callback is stale and skipped.
                if (callBack != null) {
                    callbacks.remove(msg.what);
                    pendingTasks.remove(msg.what);
                }
            }
            if (callBack != null) {
                callBack.getDiffResult(result);
            }
        }
    }

    public interface ResultCallBack {
        void getDiffResult(DiffUtil.DiffResult diffResult);
    }
}
