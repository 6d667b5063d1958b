/*
 * Runs preload tasks on a fixed pool of ten threads and keeps each accepted task in a concurrent
 * map under its key. A key that is already in the map is ignored, and this class never removes
 * entries, so each key is run at most once per client instance. Cancellation only switches a
 * PENDING task to CANCEL, which the task checks when run begins.
 */
package com.cylavik.nc.bizcore.preload.task;

import android.text.TextUtils;

import com.cylavik.nc.bizcore.preload.base.BasePreloadTask;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import tech.cylavik.component.log.GLog;

/**
 * 预拉取数据任务执行线程客户端
 */
public class PreloadTaskClient {
    private ExecutorService executor;
    private ConcurrentHashMap<String, BasePreloadTask> taskMap;

    private static class SingletonHolder {
        private static final PreloadTaskClient instance = new PreloadTaskClient();
    }

    private PreloadTaskClient() {
        executor = Executors.newFixedThreadPool(10);
        taskMap = new ConcurrentHashMap<>();
    }

    public static PreloadTaskClient getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * 提交预拉取任务
     * @param task 任务
     */
    public void submitTask(BasePreloadTask task) {
        GLog.d("PreloadTaskClient", "submitTask task -> " + task.getKey());
        // An empty key is rejected, such as the "" that buildCacheKeyFromMap returns for an empty
        // map.
        if (TextUtils.isEmpty(task.getKey()) || taskMap.containsKey(task.getKey())) {
            GLog.d("PreloadTaskClient", "exist task -> " + task.getKey());
            return;
        }
        this.taskMap.put(task.getKey(), task);
        this.executor.submit(task);
    }

    /**
     * 取消任务
     * (该等待任务已开始不可取消)
     * @param key 预拉取任务key
     */
    public void cancelTask(String key) {
        if (TextUtils.isEmpty(key) || !taskMap.containsKey(key)) {
            return;
        }
        BasePreloadTask task = taskMap.get(key);
        // A task already at START, SUCCESS or ERROR is left unchanged; a CANCEL set here only
        // takes effect at the first check in the task's run.
        if (task != null && task.getStatus() == TaskStatus.PENDING) {
            task.setStatus(TaskStatus.CANCEL);
        }
    }
}
