/*
 * Runs the download tasks of all requests on one shared thread pool and turns per-file completions
 * into one callback per request. enqueue records the request, and dispatch starts as many tasks as
 * there are idle core threads, or one in mode 1, parking the rest in waitingTasks. Each finished
 * task reports through onItemComplete; its result is added to the request's shared DownloadResult,
 * and scheduleNext starts one waiting task. Once the result is complete, the request is removed,
 * its listener is posted to the main thread, and the request is reset.
 */
package com.cylavik.nc.downloader;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.cylavik.nc.core.util.CommonUtils;
import com.cylavik.nc.downloader.bean.ErrorMessages;
import com.cylavik.nc.downloader.bean.FileInfo;
import com.cylavik.nc.downloader.bean.State;
import com.cylavik.nc.downloader.listener.ItemListener;
import com.cylavik.nc.downloader.listener.TaskListener;
import com.cylavik.nc.downloader.util.DownloadFileUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import tech.cylavik.component.log.GLog;

public class DownloadDispatcher implements ItemListener {
    private static final int cpuCount = Runtime.getRuntime().availableProcessors();
    /**
     * For example, 8 CPUs give min(7, 4) = 4 core threads, while 2 CPUs give min(1, 4) = 1, which
     * is raised to 2.
     */
    private static final int corePoolSize = Math.max(2, Math.min(cpuCount - 1, 4));
    private static final int maxPoolSize = cpuCount * 2 + 1;

    private static ThreadPoolExecutor executor;
    /**
     * With this bounded queue, the pool adds threads above the core size only when all 128 slots
     * are full, and with its default policy it rejects work once maxPoolSize threads are also
     * busy.
     */
    private static final BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<>(128);
    private Handler mainHandler;
    private ConcurrentLinkedQueue<DownloadTask> runningTasks = new ConcurrentLinkedQueue<>();
    private ConcurrentLinkedQueue<DownloadTask> waitingTasks = new ConcurrentLinkedQueue<>();
    /**
     * Holds the requests in flight until finishWithError removes them through removeRequest.
     */
    private List<DownloadRequest> listeners = Collections.synchronizedList(new ArrayList<>());

    /**
     * The volatile field lets the double-checked locking in getInstance publish a fully built
     * instance.
     */
    private volatile static DownloadDispatcher instance;

    private static final ThreadFactory threadFactory = new ThreadFactory() {
        private final AtomicInteger threadCounter = new AtomicInteger(1);

        @Override
        public Thread newThread(Runnable runnable) {
            // Threads are numbered from 1 upward, one per thread the pool creates.
            return new Thread(runnable, "Dispatcher #" + threadCounter.getAndIncrement());
        }
    };

    private DownloadDispatcher() {
    }

    public static DownloadDispatcher getInstance() {
        if (instance == null) {
            synchronized (DownloadDispatcher.class) {
                if (instance == null) {
                    instance = new DownloadDispatcher();
                }
            }
        }
        return instance;
    }

    /**
     * The pool is created lazily on the first dispatch; executeTask reads the static field
     * directly, so it depends on this call having run first.
     */
    private ThreadPoolExecutor getExecutor() {
        if (executor == null) {
            executor = new ThreadPoolExecutor(corePoolSize, maxPoolSize, 30L, TimeUnit.SECONDS, workQueue, threadFactory);
        }
        return executor;
    }

    public synchronized void enqueue(DownloadRequest request) {
        if (request == null) {
            return;
        }
        listeners.add(request);
        dispatch(request);
    }

    public synchronized void dispatch(DownloadRequest request) {
        if (CommonUtils.isEmpty(request.getTasks())) {
            return;
        }
        // 模式为 1 时每次只启动一个任务，其余排队
        boolean looseMode = request.getConfig().retryCount == 1;
        // For example, with 4 core threads and 1 active, idle is 3: a mode-1 request starts one
        // task, any other starts three, and the rest wait.
        int idleThreadSize = corePoolSize - getExecutor().getActiveCount();
        int count = idleThreadSize > 0 ? (looseMode ? 1 : idleThreadSize) : 0;
        int current = 0;
        for (DownloadTask task : request.getTasks()) {
            if (current < count && !runningTasks.contains(task) && !waitingTasks.contains(task)) {
                // ConcurrentLinkedQueue rejects null elements, so a null task is replaced by the
                // request's mainTask.
                runningTasks.add(task == null ? request.getMainTask() : task);
                executeTask(task);
                current++;
            } else {
                waitingTasks.add(task == null ? request.getMainTask() : task);
            }
        }
    }

    public synchronized void cancel(String tag) {
        cancelFromQueue(runningTasks, tag);
        cancelFromQueue(waitingTasks, tag);
    }

    public synchronized DownloadRequest removeRequest(String tag) {
        if (TextUtils.isEmpty(tag)) {
            return null;
        }
        cancel(tag);
        for (DownloadRequest request : listeners) {
            if (request != null && tag.equals(request.getId())) {
                listeners.remove(request);
                return request;
            }
        }
        return null;
    }

    private void executeTask(DownloadTask task) {
        if (task == null) {
            return;
        }
        State state = task.getState();
        // Tasks already in FINISH or FAILED are not run again, and the dispatcher registers itself
        // as the listener before execution so that completion comes back to onItemComplete.
        if (state != State.FINISH && state != State.FAILED) {
            task.setListener(this);
            executor.execute(task);
        }
    }

    /**
     * Starts at most one waiting task, taken in FIFO order from any request.
     */
    private void scheduleNext() {
        if (DownloadFileUtils.isQueueEmpty(waitingTasks)) {
            return;
        }
        DownloadTask task = waitingTasks.poll();
        if (task != null) {
            runningTasks.offer(task);
            executeTask(task);
        }
    }

    @Override
    public void onItemComplete(DownloadTask task, int errorCode, FileInfo fileInfo) {
        if (task == null) {
            return;
        }
        if (runningTasks != null && runningTasks.contains(task)) {
            runningTasks.remove(task);
        }
        // Only error code 0 together with a non-null FileInfo counts as success; anything else
        // takes the failure path.
        if (errorCode == 0 && fileInfo != null) {
            handleSuccess(task, fileInfo);
        } else {
            handleFailure(task, errorCode);
        }
    }

    private void handleFailure(DownloadTask task, int errorCode) {
        String url = task.getPath();
        String errorMessage = ErrorMessages.getMessage(errorCode);
        GLog.e("FileDownloader", String.format("download (%s) failed, caused by (%d): %s", url, errorCode, errorMessage));
        // When threadCount is 1, the result is marked and the request ends immediately with this
        // error code, without waiting for its other files.
        if (task.getConfig().threadCount == 1) {
            task.getResult().markSuccess();
            finishWithError(task, task.getResult(), errorCode, errorMessage);
        } else {
            DownloadResult downloadResult = task.getResult();
            boolean complete;
            // The lock on the shared result makes the add and the completeness check one step
            // against other tasks of the same request finishing at once.
            synchronized (downloadResult) {
                // A failed file is still counted, as a FileInfo with a null second argument, so
                // the result can reach its expected count.
                downloadResult.addResult(new FileInfo(url, null));
                complete = downloadResult.isComplete();
            }
            if (complete) {
                onTaskComplete(task, downloadResult);
            }
        }
        scheduleNext();
    }

    private void handleSuccess(DownloadTask task, FileInfo fileInfo) {
        GLog.d("FileDownloader", String.format("download (%s) successfully!", task.getPath()));
        DownloadResult downloadResult = task.getResult();
        boolean complete;
        synchronized (downloadResult) {
            downloadResult.addResult(fileInfo);
            complete = downloadResult.isComplete();
        }
        if (complete) {
            onTaskComplete(task, downloadResult);
        }
        scheduleNext();
    }

    private void notifyFailure(DownloadTask task, int errorCode, String errorMessage) {
        TaskListener listener = task.getConfig().resultListener;
        if (listener != null) {
            // Listeners are invoked on the main looper, not on the pool thread that finished the
            // task.
            getMainHandler().post(() -> notifyFailureListener(listener, errorCode, errorMessage));
        }
    }

    private static void notifyFailureListener(TaskListener listener, int errorCode, String errorMessage) {
        if (listener != null) {
            listener.onError(errorCode, errorMessage);
        }
    }

    private void notifySuccess(DownloadTask task, List<FileInfo> data) {
        TaskListener listener = task.getConfig().resultListener;
        if (listener != null) {
            getMainHandler().post(() -> notifySuccessListener(listener, data));
        }
    }

    private static void notifySuccessListener(TaskListener listener, List data) {
        if (listener != null) {
            listener.onSuccess(data);
        }
    }

    private void onTaskComplete(DownloadTask task, DownloadResult result) {
        // Uses code 1006 and its message from ErrorMessages; finishWithError decides whether they
        // are actually reported.
        String errorMessage = ErrorMessages.getMessage(1006);
        finishWithError(task, result, 1006, errorMessage);
    }

    private void finishWithError(DownloadTask task, DownloadResult result, int errorCode, String errorMessage) {
        // removeRequest also cancels and dequeues any remaining tasks whose id matches.
        DownloadRequest listener = removeRequest(task.getId());
        // onError is sent when result.isSuccess() is true; otherwise onSuccess receives the list
        // returned by copyList.
        if (result.isSuccess()) {
            notifyFailure(task, errorCode, errorMessage);
        } else {
            notifySuccess(task, DownloadFileUtils.copyList(result.getResults()));
        }
        if (listener != null) {
            // reset runs after the notification has been posted and clears the request's urls,
            // tasks and result files.
            listener.reset();
        }
    }

    private Handler getMainHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    private void cancelFromQueue(ConcurrentLinkedQueue<DownloadTask> queue, String tag) {
        if (DownloadFileUtils.isQueueEmpty(queue)) {
            return;
        }
        // ConcurrentLinkedQueue iterators are weakly consistent, so removing during this loop does
        // not throw ConcurrentModificationException.
        for (DownloadTask task : queue) {
            if (task != null && tag.equals(task.getId())) {
                task.cancel();
                queue.remove(task);
            }
        }
    }
}
