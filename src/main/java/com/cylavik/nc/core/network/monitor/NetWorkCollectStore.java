/*
 * Keeps the most recent network records in one process-wide instance, created when the class
 * loads. add drops the oldest entries before appending, and getRecentRecords returns a copy
 * ordered newest first.
 */
package com.cylavik.nc.core.network.monitor;

import com.cylavik.nc.core.network.model.NetWorkCollectModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

public class NetWorkCollectStore {
    private static NetWorkCollectStore instance = new NetWorkCollectStore();

    public static NetWorkCollectStore getInstance() {
        return instance;
    }

    private NetWorkCollectStore() {

    }

    private ConcurrentLinkedQueue<NetWorkCollectModel> records = new ConcurrentLinkedQueue<>();

    public void add(NetWorkCollectModel collectModel) {
        if (collectModel == null) {
            return;
        }
        // keep only the latest 10 records
        while (records.size() >= 10) {
            records.poll();
        }
        records.offer(collectModel);
    }

    public List<NetWorkCollectModel> getRecentRecords() {
        if (records.isEmpty()) {
            // Callers get null, not an empty list, when nothing has been recorded.
            return null;
        }
        List<NetWorkCollectModel> result = new ArrayList<>(10);
        result.addAll(records);
        // Queue order is oldest first, so after adding A, B and C the result is C, B, A.
        Collections.reverse(result);
        return result;
    }
}
