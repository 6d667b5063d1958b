/*
 * Starts an asynchronous car-list request for shelf reminders and returns immediately with a
 * holder that carries the pending call and the live data the callback fills.
 */
package com.cylavik.nc.list.shelfremind.repository;

import androidx.lifecycle.MutableLiveData;

import com.cylavik.nc.list.network.ApiHolder;
import com.cylavik.nc.core.network.ApiCallback;
import com.cylavik.nc.list.carlist.CarListResult;

import common.core.network.LiveDataResult;

public class ShelfRemindRepository extends ApiHolder {

    public LiveDataResult<CarListResult> requestRemindData(String type, String price) {
        LiveDataResult<CarListResult> request = new LiveDataResult<>();
        request.liveData = new MutableLiveData<>();
        // listService comes from ApiHolder, and type and price are passed through unchanged.
        request.call = listService.getCarListSuccess(type, price);
        request.call.enqueue(new ApiCallback<>(request.liveData));
        return request;
    }
}
