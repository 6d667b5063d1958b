/*
 * Starts an asynchronous compare-detail request for an id. It returns both the call and a fresh
 * MutableLiveData that ApiCallback fills when the response arrives, so callers can observe the
 * result or cancel the call.
 */
package com.cylavik.nc.carcompare.modules.detail.model;

import androidx.lifecycle.MutableLiveData;

import com.cylavik.nc.carcompare.network.CarCompareRetrofitRepository;
import com.cylavik.nc.carcompare.network.model.CarCompareDetailModel;
import com.cylavik.nc.core.network.ApiCallback;

import common.core.network.LiveDataResult;

public class CarCompareDetailRepository extends CarCompareRetrofitRepository {
    public LiveDataResult<CarCompareDetailModel> fetchCompareDetail(String id) {
        LiveDataResult<CarCompareDetailModel> result = new LiveDataResult<>();
        result.liveData = new MutableLiveData<>();
        result.call = compareService.getCompareDetail(id);
        result.call.enqueue(new ApiCallback<>(result.liveData));
        return result;
    }
}
