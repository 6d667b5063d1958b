/*
 * Base repository that hands subclasses the collect service taken from the shared CollectRequest
 * instance.
 */
package com.cylavik.nc.core.network.collect;

/**
 * 收藏／取消收藏共用 Repository
 */
public class CollectRepository {
    protected CollectService service;

    public CollectRepository() {
        this.service = CollectRequest.getDefaultTimeout().getService();
    }

}
