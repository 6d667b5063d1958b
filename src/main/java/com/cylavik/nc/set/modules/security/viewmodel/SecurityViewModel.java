/*
 * Sends the account cancellation request and delivers its outcome through one LiveData that lasts
 * as long as the view model.
 */
package com.cylavik.nc.set.modules.security.viewmodel;

import android.arch.lifecycle.MutableLiveData;

import com.cylavik.nc.set.network.AccountApiProvider;

import common.core.mvvm.viewmodel2.Resource;
import common.core.network.ApiCallback;
import common.core.network.ApiRequest;
import common.core.network.model.CommonModel;

public class SecurityViewModel extends AccountApiProvider {

    private final MutableLiveData<Resource<CommonModel>> result = new MutableLiveData<>();

    public MutableLiveData<Resource<CommonModel>> getResult() {
        return result;
    }

    /**
     * 注销账号
     */
    public ApiRequest<CommonModel> cancelAccount() {
        ApiRequest<CommonModel> apiRequest = new ApiRequest<>();
        apiRequest.liveData = result;
        apiRequest.call = accountApi.cancelAccount();
        // The call is enqueued asynchronously, and ApiCallback gets the same result LiveData, so
        // repeated calls all report into one stream.
        apiRequest.call.enqueue(new ApiCallback<CommonModel>(result));
        return apiRequest;
    }
}
