package com.cylavik.nc.list.list.preload;

import androidx.lifecycle.MutableLiveData;

import com.cylavik.nc.core.network.ApiCallback;
import com.cylavik.nc.list.network.ListRetrofitRepository;

import common.core.mvvm.viewmodel.Resource;
import common.core.network.LiveDataResult;

import java.util.Map;

public class CarListRepository extends ListRetrofitRepository {

    /**
     * Sends the request through the FastJson-backed service. ApiCallback posts the outcome into a
     * LiveData of this call's own, so an observer sees only the answer to its own filters.
     */
    public LiveDataResult<Object> requestCarList(Map<String, String> queryMap) {
        MutableLiveData<Resource<Object>> resultLiveData = new MutableLiveData<>();
        LiveDataResult<Object> result = new LiveDataResult<>();
        result.liveData = resultLiveData;
        result.call = kongFastJsonApiService.getCarList(queryMap);
        result.call.enqueue(new ApiCallback<>(resultLiveData));
        return result;
    }
}
