package com.cylavik.nc.list.wantcar.repository;

import androidx.lifecycle.MutableLiveData;

import com.cylavik.nc.list.network.ApiHolder;

import common.core.mvvm.viewmodel2.Resource;
import common.core.network.ApiCallback;
import common.core.network.ApiRequest;
import common.core.network.model.CommonModel;

public class WantCarRequest extends ApiHolder {

    /**
     * One LiveData is shared by every submission, so each call reports into the same result and
     * observers see only the latest outcome.
     */
    private final MutableLiveData<Resource<CommonModel>> result = new MutableLiveData<>();

    public MutableLiveData<Resource<CommonModel>> getResult() {
        return result;
    }

    public ApiRequest<CommonModel> submitWantCar(String username, String cityId, String carId, String seriesId, String source) {
        ApiRequest<CommonModel> apiRequest = new ApiRequest<>();
        apiRequest.liveData = result;
        apiRequest.call = listService.wantCar(username, cityId, carId, seriesId, source);
        // The call runs asynchronously; the callback is handed the same LiveData that the view
        // model observes.
        apiRequest.call.enqueue(new ApiCallback<>(apiRequest.liveData));
        return apiRequest;
    }
}
