/*
 * Requests an SMS verification code for a phone number and writes the response into a LiveData
 * owned by the repository. getResult exposes it so observers can attach at any time.
 */
package com.cylavik.nc.login.repository;

import androidx.lifecycle.MutableLiveData;

import com.cylavik.nc.login.api.BaseRepository;

import com.cylavik.nc.core.network.ApiCallback;

import common.core.mvvm.viewmodel.Resource;
import common.core.network.LiveDataResult;
import common.core.network.model.CommonModel;

public class SmsRepository extends BaseRepository {
    private final MutableLiveData<Resource<CommonModel>> result = new MutableLiveData<>();

    public SmsRepository() {

    }

    public MutableLiveData<Resource<CommonModel>> getResult() {
        return result;
    }

    /**
     * The request is enqueued before this returns. Every request shares result, so a second
     * request's response replaces the first one.
     */
    public LiveDataResult<CommonModel> requestCode(String phone) {
        LiveDataResult<CommonModel> apiRequest = new LiveDataResult<>();
        apiRequest.liveData = result;
        apiRequest.call = service.getCode(phone);
        apiRequest.call.enqueue(new ApiCallback<CommonModel>(result));
        return apiRequest;
    }
}
