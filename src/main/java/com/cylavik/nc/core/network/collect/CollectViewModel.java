/*
 * Starts collect and cancel-collect requests for a car through the inherited service and publishes
 * each outcome into LiveData that screens observe. Each call builds an ApiRequest, stores its
 * Call, enqueues it with an ApiCallback bound to the matching LiveData, and returns the request to
 * the caller.
 */
package com.cylavik.nc.core.network.collect;

import android.arch.lifecycle.MutableLiveData;

import com.cylavik.nc.core.network.model.CollectModel;

import common.core.mvvm.viewmodel2.Resource;
import common.core.network.ApiCallback;
import common.core.network.ApiRequest;

public class CollectViewModel extends CollectRepository {
    private MutableLiveData<Resource<CollectModel>> defaultLiveData = new MutableLiveData<>();
    /**
     * Every collect call shares this LiveData, so observers see the result of whichever call
     * finished last; cancelResult works the same way for cancel.
     */
    private MutableLiveData<Resource<CollectModel>> collectResult = new MutableLiveData<>();
    private MutableLiveData<Resource<CollectModel>> cancelResult = new MutableLiveData<>();

    public MutableLiveData<Resource<CollectModel>> getCollectResult() {
        return collectResult;
    }

    public MutableLiveData<Resource<CollectModel>> getCancelResult() {
        return cancelResult;
    }

    /**
     * 收藏车源
     */
    public ApiRequest<CollectModel> collect(String carId, String productIdSecret, String cluePlatform, String phone, String sceneId) {
        ApiRequest<CollectModel> request = new ApiRequest<>();
        request.liveData = collectResult;
        // sceneId goes first in the service call, although it is the last parameter of this
        // method.
        request.call = service.collect(sceneId, carId, productIdSecret, cluePlatform, phone);
        request.call.enqueue(new ApiCallback<>(request.liveData));
        return request;
    }

    /**
     * 取消收藏车源
     */
    public ApiRequest<CollectModel> cancel(String carId, String productIdSecret) {
        ApiRequest<CollectModel> request = new ApiRequest<>();
        request.liveData = cancelResult;
        request.call = service.uncollect(carId, productIdSecret);
        request.call.enqueue(new ApiCallback<>(request.liveData));
        return request;
    }
}
