/*
 * Keeps the ten most recent collected network models in a process-wide singleton and drops the
 * oldest as new ones arrive.
 */
package com.cylavik.nc.core.network.flutter;

import com.cylavik.nc.core.network.model.NetWorkCollectModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * flutter网络请求收集
 */
public class NetWorkCollector {

    private static NetWorkCollector instance = new NetWorkCollector();

    private ConcurrentLinkedQueue<NetWorkCollectModel> models = new ConcurrentLinkedQueue<>();

    private NetWorkCollector() {

    }

    public static NetWorkCollector getInstance() {
        return instance;
    }

    /**
     * Null models are ignored. Once ten are held, the head (the oldest) is removed before the new
     * model is added at the tail.
     */
    public synchronized void add(NetWorkCollectModel model) {
        if (model == null) {
            return;
        }
        // 先出后进
        if (models.size() == 10) {
            models.poll();
        }
        models.offer(model);
    }

    /**
     * 从队尾取出最近的10条请求
     */
    public List<NetWorkCollectModel> getRecent() {
        // Returns a copy ordered newest first: after twelve adds it lists the 12th down to the
        // 3rd. It returns null, not an empty list, when nothing has been collected.
        if (models.isEmpty()) {
            return null;
        }
        List<NetWorkCollectModel> coll = new ArrayList<>(10);
        coll.addAll(models);
        Collections.reverse(coll);
        return coll;
    }
}
