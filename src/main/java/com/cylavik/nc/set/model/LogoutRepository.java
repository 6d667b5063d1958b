/*
 * Sends the logout request and delivers its result through one LiveData that the repository owns.
 * Each call to logout reuses that same LiveData.
 */
package com.cylavik.nc.set.model;

import androidx.lifecycle.MutableLiveData;

import com.cylavik.nc.core.network.ApiCallback;
import com.cylavik.nc.set.network.SetRetrofitRepository;

import common.core.mvvm.viewmodel.Resource;
import common.core.network.LiveDataResult;
import common.core.network.model.CommonModel;

/**
 * 注销
 */
public class LogoutRepository extends SetRetrofitRepository {
    private final MutableLiveData<Resource<CommonModel>> liveData = new MutableLiveData<>();

    public MutableLiveData<Resource<CommonModel>> getLiveData() {
        return liveData;
    }


    /**
     * The request is enqueued before the result is returned. ApiCallback posts the outcome to
     * liveData, and the caller can use data.call to cancel it.
     */
    public LiveDataResult<CommonModel> logout() {
        LiveDataResult<CommonModel> data = new LiveDataResult<>();
        data.liveData = liveData;
        data.call = service.logout();
        data.call.enqueue(new ApiCallback<>(liveData));
        return data;
    }
}
