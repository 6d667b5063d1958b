/*
 * Starts the one-click login request and reports its outcome through one LiveData that every call
 * on this repository shares. When the response arrives, the base callback handles it first, and
 * then the resource is passed to the DirectLoginHelper singleton.
 */
package com.cylavik.nc.login.repository;

import android.arch.lifecycle.MutableLiveData;

import com.cylavik.nc.core.model.UserInfoModel;
import com.cylavik.nc.login.api.BaseRepository;
import com.cylavik.nc.login.directlogin.DirectLoginHelper;

import common.core.mvvm.viewmodel2.Resource;
import common.core.network.ApiCallback;
import common.core.network.ApiRequest;

import java.util.Map;

public class OneClickLoginRepository extends BaseRepository {
    private final MutableLiveData<Resource<UserInfoModel>> result = new MutableLiveData<>();

    public OneClickLoginRepository() {

    }

    /**
     * Returns at once with the enqueued call and the shared LiveData, and the result arrives
     * later. Repeated calls write into the same LiveData, so a later response replaces an earlier
     * one.
     */
    public ApiRequest<UserInfoModel> oneClickLogin(Map<String, String> map) {
        ApiRequest<UserInfoModel> apiRequest = new ApiRequest<>();
        apiRequest.liveData = result;
        apiRequest.call = service.oneClickLogin(map);
        apiRequest.call.enqueue(new ApiCallback<UserInfoModel>(result) {
            @Override
            public void backHandle(Resource<UserInfoModel> resource) {
                // The base handling runs before the helper is told, which keeps that order for
                // anything that depends on both.
                super.backHandle(resource);
                DirectLoginHelper.getInstance().onLoginResult(resource);
            }
        });
        return apiRequest;

    }
}
