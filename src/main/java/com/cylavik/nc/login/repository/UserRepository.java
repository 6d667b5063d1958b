/*
 * Fetches the current user's info. Unlike the other repositories, each request gets its own new
 * LiveData, so responses to separate calls never land in the same holder.
 */
package com.cylavik.nc.login.repository;

import android.arch.lifecycle.MutableLiveData;

import com.cylavik.nc.core.model.UserInfoModel;
import com.cylavik.nc.login.api.BaseRepository;

import common.core.mvvm.viewmodel2.Resource;
import common.core.network.ApiCallback;
import common.core.network.ApiRequest;

public class UserRepository extends BaseRepository {
    public UserRepository() {
    }

    public ApiRequest<UserInfoModel> requestUserInfo() {
        ApiRequest<UserInfoModel> apiRequest = new ApiRequest<>();
        // Made per call, so a caller can only see this result through the returned holder's
        // liveData.
        MutableLiveData<Resource<UserInfoModel>> result = new MutableLiveData<>();
        apiRequest.liveData = result;
        apiRequest.call = service.getUserByToken();
        apiRequest.call.enqueue(new ApiCallback<UserInfoModel>(result));
        return apiRequest;
    }
}
