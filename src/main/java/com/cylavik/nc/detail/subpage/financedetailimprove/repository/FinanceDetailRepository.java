/*
 * Loads instalment plan lists through the shared service and publishes every result into one
 * LiveData. Callers observe getLiveData once and then call requestFinanceList as often as needed.
 */
package com.cylavik.nc.detail.subpage.financedetailimprove.repository;

import android.arch.lifecycle.MutableLiveData;

import com.cylavik.nc.detail.network.DetailRepository;
import com.cylavik.nc.detail.network.model.FinanceDetailImproveModel;

import common.core.mvvm.viewmodel2.Resource;
import common.core.network.ApiCallback;
import common.core.network.ApiRequest;

public class FinanceDetailRepository extends DetailRepository {
    private final MutableLiveData<Resource<FinanceDetailImproveModel>> liveData = new MutableLiveData<>();

    public MutableLiveData<Resource<FinanceDetailImproveModel>> getLiveData() {
        return liveData;
    }

    public ApiRequest<FinanceDetailImproveModel> requestFinanceList(String productIdSecret, int type, String carId) {
        ApiRequest<FinanceDetailImproveModel> request = new ApiRequest<>();
        // Each new request reuses the same LiveData, so observers never have to resubscribe
        // between loads.
        request.liveData = liveData;
        request.call = bffService.getInstalmentStagesList(productIdSecret, type, carId);
        // The call is enqueued before returning, so the returned request already has its call in
        // flight.
        request.call.enqueue(new ApiCallback<>(request.liveData));
        return request;
    }
}
