/*
 * Process-wide singleton that compiles templates off the caller's thread and caches the results by
 * templateId. Callers go through compilerTemplate, which returns a cached node or blocks on a
 * future. submitTask reuses an in-flight future for the same id. Each TemplateCompilerTask fills
 * the cache and then removes its own future entry when it finishes.
 */
package com.cylavik.gzflexbox.compiler;

import android.util.Log;
import android.util.LruCache;

import com.cylavik.gzflexbox.common.node.TemplateNode;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * TemplateCompilerTask 的调用者
 */
public class TemplateCompilerClient {
    private static final String TAG = "TemplateCompilerClient";
    /**
     * Tracks in-flight compilations keyed by templateId. An entry exists only until its task
     * removes it.
     */
    private Map<String, Future<TemplateNode>> futureTask = new ConcurrentHashMap<>();
    /**
     * One core and one maximum thread with an unbounded priority queue, so compilations run one at
     * a time, highest priority first.
     */
    private PriorityThreadPoolExecutor executorService = new PriorityThreadPoolExecutor(1, 1,
            0L, TimeUnit.MILLISECONDS, new PriorityBlockingQueue<>());
    /**
     * 默认的缓存容量
     */
    public static final int DEFAULT_CACHE_SIZE = 10 * 1024 * 1024;
    /**
     * LruCache's default sizeOf counts each entry as 1, so this caps the cache at 10,485,760
     * entries rather than bytes.
     */
    private LruCache<String, TemplateNode> lruCache = new LruCache<>(DEFAULT_CACHE_SIZE);
    private final Object lock = new Object();
    private TemplateCompilerClient() {
    }

    /**
     * 提交编译任务
     *
     * @param template 要编译的模板
     * @return 返回提交的结果
     */
    public Future<TemplateNode> submitTask(Template template) {
        Future<TemplateNode> templateNodeFuture = futureTask.get(template.getTemplateId());
        if (templateNodeFuture != null) {
            Log.d(TAG, "exist task -> " + template.getTemplateId());
            return templateNodeFuture;
        }
        Log.d(TAG, "submitTask -> " + template.getTemplateId());
        TemplateCompilerTask task;
        synchronized (lock) {
             task = new TemplateCompilerTask(template);
        }
        templateNodeFuture = executorService.submit(task, task.getTaskPriority());
        futureTask.put(template.getTemplateId(), templateNodeFuture);
        return templateNodeFuture;
    }


    /**
     * 编译模板，命中缓存时直接返回缓存结果
     *
     * @param template 要编译的模板
     * @return 返回编译后的 node 实例
     */
    public TemplateNode compilerTemplate(Template template) {
        TemplateNode templateNode = queryCache(template.getTemplateId());
        if (templateNode != null) {
            Log.d(TAG, "cached -> " + template.getTemplateId());
            return templateNode;
        }
        // Blocks the caller until the single worker finishes this template. A parse failure
        // arrives here as a null result, not as an exception.
        try {
            return submitTask(template).get();
        } catch (ExecutionException | InterruptedException e) {
            if (e instanceof InterruptedException) {
                // Restores the interrupt flag that catching the exception cleared.
                Thread.currentThread().interrupt();
            }
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 从缓存中查询 TemplateNode 实例
     *
     * @param templateId templateId 对应的模板
     * @return 返回 TemplateNode 实例
     */
    public TemplateNode queryCache(String templateId) {
        return lruCache.get(templateId);
    }

    /**
     * 请不要主动调用此方法，该方法在编译任务结束时被调用
     *
     * @param templateId 模板对应的 templateId
     * @param node       模板解析后的 node 实例
     */
    public synchronized void putCache(String templateId, TemplateNode node) {
        lruCache.put(templateId, node);
    }

    /**
     * 编译完任务必须要把自己的任务从队列中移除，这里需要 TemplateCompilerTask 来进行调用
     *
     * @param templateId 模板对应的 id
     */
    public void removeTask(String templateId) {
        futureTask.remove(templateId);
    }

    public static TemplateCompilerClient getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * The holder class defers creating the instance until getInstance is first called. Class
     * initialization makes that creation happen once.
     */
    private static class SingletonHolder {
        private static final TemplateCompilerClient INSTANCE = new TemplateCompilerClient();
    }
}
