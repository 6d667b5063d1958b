package com.cylavik.nc.login.repository;

import android.arch.lifecycle.MutableLiveData;

import com.cylavik.nc.login.api.BaseRepository;

import common.core.mvvm.viewmodel2.Resource;
import common.core.network.ApiCallback;
import common.core.network.ApiRequest;
import common.core.network.model.CommonModel;

public class SmsRepository extends BaseRepository {
    /**
     * One holder serves every requestCode call, so observers taken from getResult see each
     * request's outcome in turn.
     */
    private final MutableLiveData<Resource<CommonModel>> result = new MutableLiveData<>();

    public SmsRepository() {

    }

    public MutableLiveData<Resource<CommonModel>> getResult() {
        return result;
    }

    /**
     * The request is already queued on return; the returned call can still be cancelled.
     */
    public ApiRequest<CommonModel> requestCode(String phone) {
        ApiRequest<CommonModel> apiRequest = new ApiRequest<>();
        apiRequest.liveData = result;
        apiRequest.call = service.getCode(phone);
        apiRequest.call.enqueue(new ApiCallback<CommonModel>(result));
        return apiRequest;
    }
}
