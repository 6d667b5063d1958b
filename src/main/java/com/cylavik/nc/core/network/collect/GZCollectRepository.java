/*
 * Runs the favourite requests (status, collect, uncollect) and routes each reply into its own
 * LiveData field. Each method builds a Retrofit call from the inherited service and enqueues it
 * with an ApiCallback bound to the matching field. It then returns a LiveDataResult holding that
 * field and the call, so the caller can observe the result or cancel the call. Repeated calls
 * write into the same LiveData, so observers see only the latest reply for that kind of request.
 */
package com.cylavik.nc.core.network.collect;

import androidx.lifecycle.MutableLiveData;

import com.cylavik.nc.core.network.ApiCallback;
import com.cylavik.nc.core.network.model.CollectModel;

import common.core.mvvm.viewmodel.Resource;
import common.core.network.LiveDataResult;

/**
 * 拥有3种状态的收藏Repository
 * 收藏状态
 * 收藏
 * 取消收藏
 */
public class GZCollectRepository extends CollectRepository {

    private MutableLiveData<Resource<CollectModel>> statusData;

    private MutableLiveData<Resource<CollectModel>> collectData;

    private MutableLiveData<Resource<CollectModel>> uncollectData;

    /**
     * The three holders are created once here, so the getters and every later request share the
     * same instances for the repository's lifetime.
     */
    public GZCollectRepository() {
        statusData = new MutableLiveData<>();
        collectData = new MutableLiveData<>();
        uncollectData = new MutableLiveData<>();
    }

    public MutableLiveData<Resource<CollectModel>> getStatusData() {
        return statusData;
    }

    public MutableLiveData<Resource<CollectModel>> getCollectData() {
        return collectData;
    }

    public MutableLiveData<Resource<CollectModel>> getUncollectData() {
        return uncollectData;
    }

    /**
     * 收藏
     */
    public LiveDataResult<CollectModel> collect(String carId, String productIdSecret, String cluePlatform, String phone, String sceneId) {
        LiveDataResult<CollectModel> result = new LiveDataResult<>();
        result.liveData = collectData;
        // The service takes sceneId first while this method takes it last, so the arguments are
        // reordered here; swapping them would send carId as sceneId.
        result.call = service.collect(sceneId, carId, productIdSecret, cluePlatform, phone);
        result.call.enqueue(new ApiCallback<>(collectData));
        return result;
    }

    /**
     * 取消收藏
     */
    public LiveDataResult<CollectModel> uncollect(String carId, String productIdSecret) {
        LiveDataResult<CollectModel> result = new LiveDataResult<>();
        result.liveData = uncollectData;
        result.call = service.uncollect(carId, productIdSecret);
        result.call.enqueue(new ApiCallback<>(uncollectData));
        return result;
    }

    /**
     * 获得收藏状态
     */
    public LiveDataResult<CollectModel> getStatus(String carId, String productIdSecret) {
        LiveDataResult<CollectModel> result = new LiveDataResult<>();
        result.liveData = statusData;
        result.call = service.getCollectStatus(carId, productIdSecret);
        result.call.enqueue(new ApiCallback<>(statusData));
        return result;
    }

}
