/*
 * Sends the direct-login request through the inherited Retrofit service and returns both the call
 * and a LiveData for its result. The repository owns one MutableLiveData, so every directLogin
 * call on the same instance posts into that same LiveData. When the response arrives,
 * ApiCallback's own handling runs first, and then DirectLoginHelper is told of the result.
 */
package com.cylavik.nc.login.model;

import androidx.lifecycle.MutableLiveData;

import com.cylavik.nc.core.network.ApiCallback;
import com.cylavik.nc.core.user.model.LoginInfoModel;
import com.cylavik.nc.login.directlogin.DirectLoginHelper;
import com.cylavik.nc.login.network.LoginKongRetrofitRepository;

import common.core.mvvm.viewmodel.Resource;
import common.core.network.LiveDataResult;

import java.util.Map;

/**
 * 直接登录
 */
public class DirectLoginRepository extends LoginKongRetrofitRepository {

    private final MutableLiveData<Resource<LoginInfoModel>> resultLiveData = new MutableLiveData<>();

    public LiveDataResult<LoginInfoModel> directLogin(Map<String, String> params) {
        LiveDataResult<LoginInfoModel> result = new LiveDataResult<>();
        result.liveData = resultLiveData;
        result.call = service.directLogin(params);
        // The order matters here: the base handler gets the resource first, and only then does
        // DirectLoginHelper receive the same resource, with false as its second argument.
        result.call.enqueue(new ApiCallback<LoginInfoModel>(resultLiveData) {
            @Override
            public void backHandle(Resource<LoginInfoModel> resource) {
                super.backHandle(resource);
                DirectLoginHelper.getInstance().onLoginResult(resource, false);
            }
        });
        return result;
    }

}
