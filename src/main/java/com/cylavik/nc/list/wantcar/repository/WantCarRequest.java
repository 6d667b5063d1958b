/*
 * Sends a car-intent submission through the list service inherited from ApiHolder and reports the
 * outcome as LiveData; one result holder is shared by every call, so observers from getResult see
 * each submission in turn.
 */
package com.cylavik.nc.list.wantcar.repository;

import androidx.lifecycle.MutableLiveData;

import com.cylavik.nc.core.network.ApiCallback;
import com.cylavik.nc.list.network.ApiHolder;

import common.core.mvvm.viewmodel.Resource;
import common.core.network.LiveDataResult;
import common.core.network.model.CommonModel;

public class WantCarRequest extends ApiHolder {

    private final MutableLiveData<Resource<CommonModel>> result = new MutableLiveData<>();

    public MutableLiveData<Resource<CommonModel>> getResult() {
        return result;
    }

    /**
     * The call is enqueued, not executed, so the wrapper returns before any response arrives.
     */
    public LiveDataResult<CommonModel> submitWantCar(String username, String cityId, String carId, String seriesId, String source) {
        LiveDataResult<CommonModel> apiRequest = new LiveDataResult<>();
        apiRequest.liveData = result;
        apiRequest.call = listService.submitCarIntent(username, cityId, carId, seriesId, source);
        apiRequest.call.enqueue(new ApiCallback<>(apiRequest.liveData));
        return apiRequest;
    }
}
