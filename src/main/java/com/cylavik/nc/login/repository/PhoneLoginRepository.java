/*
 * Sends the phone-and-code login and writes its outcome into a LiveData owned by the repository.
 * getResult exposes that LiveData, so an observer can attach before login is called or after.
 */
package com.cylavik.nc.login.repository;

import androidx.lifecycle.MutableLiveData;

import com.cylavik.nc.core.model.UserInfoModel;
import com.cylavik.nc.login.api.BaseRepository;

import com.cylavik.nc.core.network.ApiCallback;

import common.core.mvvm.viewmodel.Resource;
import common.core.network.LiveDataResult;

public class PhoneLoginRepository extends BaseRepository {
    private final MutableLiveData<Resource<UserInfoModel>> result = new MutableLiveData<>();

    public PhoneLoginRepository() {

    }

    public MutableLiveData<Resource<UserInfoModel>> getResult() {
        return result;
    }

    /**
     * Each call reuses result, so the newest response overwrites the previous one. The returned
     * holder pairs that LiveData with the enqueued call.
     */
    public LiveDataResult<UserInfoModel> login(String phone, String code) {
        LiveDataResult<UserInfoModel> apiRequest = new LiveDataResult<>();
        apiRequest.liveData = result;
        apiRequest.call = service.appLogin(phone, code);
        apiRequest.call.enqueue(new ApiCallback<UserInfoModel>(result));
        return apiRequest;
    }
}
