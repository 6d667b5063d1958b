/*
 * Fetches the full-price plan for a sku and car through the inherited bffService. It returns an
 * ApiRequest that pairs the pending call with the LiveData the callback fills when the response
 * arrives.
 */
package com.cylavik.nc.detail.subpage.fullpricedetail.repository;

import android.arch.lifecycle.MutableLiveData;

import com.cylavik.nc.detail.network.DetailRepository;
import com.cylavik.nc.detail.network.model.FullPricePlanModel;

import common.core.mvvm.viewmodel2.Resource;
import common.core.network.ApiCallback;
import common.core.network.ApiRequest;

/**
 * 明细页
 */

public class FullPriceRepository extends DetailRepository {

    /**
     * Shared by every request from this instance, so observers of an earlier request also receive
     * later results.
     */
    private final MutableLiveData<Resource<FullPricePlanModel>> liveData = new MutableLiveData<>();

    public ApiRequest<FullPricePlanModel> requestFullPricePlan(String skuId, String carId) {
        ApiRequest<FullPricePlanModel> request = new ApiRequest<>();
        request.liveData = liveData;
        request.call = bffService.getFullPricePlan(skuId, carId);
        request.call.enqueue(new ApiCallback<>(liveData));
        return request;
    }

}
