/*
 * Fetches the car list ahead of time for a set of query parameters and stores the JSON response in
 * the preload cache. preload starts the request through a CarListRepository and observes its
 * LiveData. handleResult then either reports an error or serializes the data, saves it under a key
 * built from the same query map, and reports completion. One shared instance is created lazily
 * through Singleton.
 */
package com.cylavik.nc.list.list.preload;

import com.cylavik.nc.arouter.callback.PreloadCallback;
import com.cylavik.nc.bizcore.preload.PreloadUtils;
import com.cylavik.nc.core.downgrade.cache.BaseCache;

import common.core.base.Singleton;
import common.core.mvvm.viewmodel.Resource;
import common.core.network.LiveDataResult;
import common.core.utils.GsonUtil;

import java.util.Map;

public class CarListPreloadRequest {

    private static final Singleton<CarListPreloadRequest> instance = new Singleton<CarListPreloadRequest>() {
        @Override
        protected CarListPreloadRequest createInstance() {
            return new CarListPreloadRequest();
        }
    };

    private CarListRepository repository;

    private CarListPreloadRequest() {
        repository = new CarListRepository();
    }

    public static CarListPreloadRequest getInstance(){
        return instance.get();
    }

    public void preload(Map<String, String> queryParams, PreloadCallback callback) {
        LiveDataResult<Object> result = repository.requestCarList(queryParams);
        // observeForever needs no lifecycle owner, so this can run without a screen; every value
        // the LiveData posts reaches handleResult.
        result.liveData.observeForever(resource -> handleResult(callback, queryParams, resource));
    }

    private void handleResult(PreloadCallback callback, Map queryParam, Resource<Object> resource) {
        // A null resource, null data or any status other than 0 counts as failure; the callback
        // then gets "error" and nothing is cached.
        if (resource == null || resource.data == null || resource.status != 0) {
            if (callback != null) {
                callback.onPreloadComplete("error");
            }
            return;
        }

        String json = GsonUtil.getInstance().toJson(resource.data);
        // Cached before the callback fires, so code reacting to completion can already read the
        // entry.
        cachePreloadData(json, queryParam);

        if (callback != null) {
            callback.onPreloadComplete();
        }
    }

    private void cachePreloadData(String json, Map<String, String> queryParam) {
        BaseCache<String> cache = new BaseCache<>();
        cache.setJsonString(json);
        // The key comes from the same query map that was sent, so a later lookup with equal
        // parameters can find it.
        String key = PreloadUtils.getInstance().buildCacheKeyFromMap(queryParam);
        cache.setKey(key);
        PreloadUtils.getInstance().saveCache(cache);
    }
}
