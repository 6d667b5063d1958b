/*
 * Requests the store's call-sales data and delivers results through one LiveData that the
 * repository owns.
 */
package com.cylavik.nc.detail.modulesrevision.store.model;

import androidx.lifecycle.MutableLiveData;

import com.cylavik.nc.core.network.ApiCallback;
import com.cylavik.nc.detail.network.DetailRetrofitRepository;
import com.cylavik.nc.detail.network.model.CallSalesModel;

import common.core.mvvm.viewmodel.Resource;
import common.core.network.LiveDataResult;

public class CallSalesRepository extends DetailRetrofitRepository {

    /**
     * Shared by every request made through this instance, so an observer taken from getLiveData
     * also receives later requests' results.
     */
    private final MutableLiveData<Resource<CallSalesModel>>  liveData = new MutableLiveData<>();

    public MutableLiveData<Resource<CallSalesModel>> getLiveData() {
        return liveData;
    }

    /**
     * Enqueues the call at once; the returned result exposes both the call and the shared
     * LiveData.
     */
    public LiveDataResult<CallSalesModel> requestCallSales(String productIdSecret, String skuId) {
        LiveDataResult<CallSalesModel> result = new LiveDataResult<>();
        result.liveData = liveData;
        result.call = detailKongApiService.getStoreCall(productIdSecret, skuId);
        result.call.enqueue(new ApiCallback<>(liveData));
        return result;
    }
}
