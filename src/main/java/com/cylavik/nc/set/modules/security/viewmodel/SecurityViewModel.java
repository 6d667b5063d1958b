package com.cylavik.nc.set.modules.security.viewmodel;

import android.arch.lifecycle.j;

import com.cylavik.nc.set.network.AccountApiProvider;

import common.core.mvvm.viewmodel2.Resource;
import common.core.network.ApiCallback;
import common.core.network.ApiRequest;
import common.core.network.model.CommonModel;

/**
 * Issues account requests and exposes their outcome through one result holder shared by all calls.
 */
public class SecurityViewModel extends AccountApiProvider {

    private final j<Resource<CommonModel>> result = new j<>();

    public j<Resource<CommonModel>> getResult() {
        return result;
    }

    /**
     * 注销账号
     */
    public ApiRequest<CommonModel> cancelAccount() {
        ApiRequest<CommonModel> apiRequest = new ApiRequest<>();
        apiRequest.liveData = result;
        apiRequest.call = accountApi.cancelAccount();
        apiRequest.call.a(new ApiCallback<CommonModel>(result));
        return apiRequest;
    }
}
