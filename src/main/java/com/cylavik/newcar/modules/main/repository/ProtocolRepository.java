/*
 * Fetches the protocol through activityService, inherited from ActivityHolder, and exposes the
 * result as LiveData. Each requestProtocol call enqueues a new asynchronous call whose ApiCallback
 * writes into the single LiveData returned by getResultLiveData. As a result, one observer
 * receives the results of every request on this instance.
 */
package com.cylavik.newcar.modules.main.repository;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.cylavik.nc.core.network.activity.ActivityHolder;
import com.cylavik.nc.core.network.model.status.ApiResult;

import common.core.mvvm.viewmodel2.Resource;
import common.core.network.ApiCallback;
import common.core.network.ApiRequest;

public class ProtocolRepository extends ActivityHolder{

    private final MutableLiveData<Resource<ApiResult>> liveData = new MutableLiveData<>();

    public LiveData<Resource<ApiResult>> getResultLiveData() {
        return liveData;
    }

    public ApiRequest<ApiResult> requestProtocol() {
        ApiRequest<ApiResult> request = new ApiRequest<>();
        request.liveData = liveData;
        request.call = activityService.getProtocol();
        request.call.enqueue(new ApiCallback(request.liveData));
        return request;
    }
}
