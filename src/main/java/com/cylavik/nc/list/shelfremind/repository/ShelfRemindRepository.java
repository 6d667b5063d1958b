package com.cylavik.nc.list.shelfremind.repository;

import androidx.lifecycle.MutableLiveData;

import com.cylavik.nc.list.network.ApiHolder;
import com.cylavik.nc.list.carlist.CarListResult;

import common.core.network.ApiCallback;
import common.core.network.ApiRequest;

public class ShelfRemindRepository extends ApiHolder {

    /**
     * Starts the call at once and returns without waiting. The result arrives later in
     * request.liveData, so the caller must observe the returned object.
     */
    public ApiRequest<CarListResult> requestRemindData(String type, String price) {
        ApiRequest<CarListResult> request = new ApiRequest<>();
        request.liveData = new MutableLiveData<>();
        request.call = listService.requestShelfRemind(type, price);
        request.call.enqueue(new ApiCallback<>(request.liveData));
        return request;
    }
}
