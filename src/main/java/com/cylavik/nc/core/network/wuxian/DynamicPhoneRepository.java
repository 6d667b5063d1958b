/*
 * Sends one call request per invocation through the Wuxian service and returns its Call together
 * with a new LiveData. Because the LiveData is created per call, each request is observed on its
 * own rather than through a shared field.
 */
package com.cylavik.nc.core.network.wuxian;

import androidx.lifecycle.MutableLiveData;

import com.cylavik.nc.core.network.ApiCallback;

import common.core.mvvm.viewmodel.Resource;
import common.core.network.LiveDataResult;

/**
 * 请求动态电话的repository
 */
public class DynamicPhoneRepository extends WuxianRepository {

    public LiveDataResult<String> requestDynamicPhone(String cityCode, String channel, String callPhone, String selfPhone, String clueID){
        LiveDataResult<String> result = new LiveDataResult<>();
        MutableLiveData<Resource<String>> liveData = new MutableLiveData<>();
        result.liveData = liveData;
        // from_source and business_type are sent as empty strings, and clueID fills the car_id
        // form field.
        result.call = service.requestCall(cityCode, channel, "", callPhone, selfPhone, "", clueID);
        result.call.enqueue(new ApiCallback<>(liveData));

        return result;
    }
}
