/*
 * Fetches a price plan over the detail API and hands the outcome to a LiveData. Every call wraps
 * the same resultLiveData field, so successive fetches publish into one stream. The call is
 * enqueued asynchronously and is also returned in the result.
 */
package com.cylavik.nc.detail.subpage.fullpricedetail.model;

import androidx.lifecycle.MutableLiveData;

import com.cylavik.nc.core.network.ApiCallback;
import com.cylavik.nc.detail.network.DetailRetrofitRepository;
import com.cylavik.nc.detail.network.model.FullPricePlanModel;

import common.core.mvvm.viewmodel.Resource;
import common.core.network.LiveDataResult;

public class FullPricePlanRepository extends DetailRetrofitRepository {
    private final MutableLiveData<Resource<FullPricePlanModel>> resultLiveData = new MutableLiveData<>();

    public LiveDataResult<FullPricePlanModel> fetchPricePlan(String carId,String productIdSecret,String skuSecret) {
        LiveDataResult<FullPricePlanModel> result = new LiveDataResult<>();
        result.liveData = resultLiveData;
        result.call = detailKongApiService.getFullPricePlan(carId,productIdSecret,skuSecret);
        result.call.enqueue(new ApiCallback<>(resultLiveData));
        return result;
    }
}
