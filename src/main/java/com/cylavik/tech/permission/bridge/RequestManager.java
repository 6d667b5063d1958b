/*
 * Lazily created process-wide singleton, guarded by double-checked locking. It runs each submitted
 * BridgeRequest as its own RequestThread on a cached thread pool, so requests do not queue behind
 * one another.
 */
package com.cylavik.tech.permission.bridge;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * 管理类，管理获取授权资源
 */
public class RequestManager {

    private static RequestManager instance;

    private RequestManager() {}

    public static RequestManager getInstance() {
        if (instance == null) {
            synchronized (RequestManager.class) {
                if (instance == null) {
                    instance = new RequestManager();
                }
            }
        }
        return instance;
    }

    private final Executor executor = Executors.newCachedThreadPool();

    /**
     * 提交获取权限任务
     * @param request 调用授权类
     */
    public void submit(BridgeRequest request) {
        executor.execute(new RequestThread(request));
    }
}
