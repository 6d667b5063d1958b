/*
 * Requests a verification code for a phone number and routes the response into one LiveData that
 * is shared across calls, so observers of getResultLiveData see the result of every request. The
 * returned holder also carries the enqueued call.
 */
package com.cylavik.nc.login.model;

import androidx.lifecycle.MutableLiveData;

import com.cylavik.nc.core.network.ApiCallback;
import com.cylavik.nc.login.network.LoginKongRetrofitRepository;

import common.core.mvvm.viewmodel.Resource;
import common.core.network.LiveDataResult;
import common.core.network.model.CommonModel;

public class AuthCodeRepository extends LoginKongRetrofitRepository {
    private final MutableLiveData<Resource<CommonModel>> resultLiveData = new MutableLiveData<>();

    public MutableLiveData<Resource<CommonModel>> getResultLiveData() {
        return resultLiveData;
    }

    public LiveDataResult<CommonModel> requestAuthCode(String phone) {
        LiveDataResult<CommonModel> liveDataResult = new LiveDataResult<>();
        liveDataResult.liveData = resultLiveData;
        liveDataResult.call = service.sendVerifyCode(phone);
        // ApiCallback is given resultLiveData, so the asynchronous outcome lands in the shared
        // LiveData and not in a per-call one.
        liveDataResult.call.enqueue(new ApiCallback<>(resultLiveData));
        return liveDataResult;
    }
}
