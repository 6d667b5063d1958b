/*
 * Starts asynchronous direct-connect requests through the inherited coreApi and hands every
 * response to ApiCallback with one LiveData held by the repository. Both request methods return a
 * LiveDataResult that pairs that shared LiveData with the enqueued call. Observers of
 * getModelLiveData therefore receive results from either request.
 */
package com.cylavik.nc.core.network;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cylavik.nc.core.base.DirectConnectModel;
import com.cylavik.nc.core.network.core.CoreRepository;

import common.core.mvvm.viewmodel.Resource;
import common.core.network.LiveDataResult;

public class DirectConnectRepository extends CoreRepository {
    /**
     * Created once per repository and shared by both requests, so callers that need separate
     * result streams need separate repository instances.
     */
    private final MutableLiveData<Resource<DirectConnectModel>> modelLiveData = new MutableLiveData<>();

    public LiveData<Resource<DirectConnectModel>> getModelLiveData() {
        return modelLiveData;
    }

    /**
     * 默认直连接口
     */
    public LiveDataResult<DirectConnectModel> requestDefaultDirectConnect() {
        LiveDataResult<DirectConnectModel> result = new LiveDataResult<>();
        result.liveData = modelLiveData;
        result.call = coreApi.getDefaultDirectConnect();
        result.call.enqueue(new ApiCallback<>(modelLiveData));
        return result;
    }

    /**
     * Same flow as the default request but passes kmp to the endpoint. The call is already
     * enqueued on return, so the caller can only cancel it through result.call.
     */
    public final LiveDataResult<DirectConnectModel> requestDirectConnect(final String kmp) {
        final LiveDataResult<DirectConnectModel> result = new LiveDataResult<>();
        result.liveData = modelLiveData;
        result.call = coreApi.getDirectConnect(kmp);
        result.call.enqueue(new ApiCallback<>(modelLiveData));
        return result;
    }
}
