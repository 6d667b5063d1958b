/*
 * Requests the store list for the current detail car and delivers every outcome into one
 * long-lived LiveData that all fetches reuse.
 */
package com.cylavik.nc.detail.modules.shop.model;

import androidx.lifecycle.MutableLiveData;

import com.cylavik.nc.core.network.ApiCallback;
import com.cylavik.nc.detail.network.DetailRetrofitRepository;
import com.cylavik.nc.detail.network.model.ShopAlertModel;

import common.core.mvvm.viewmodel.Resource;
import common.core.network.LiveDataResult;

public class ShopDialogRepository extends DetailRetrofitRepository {
    private final MutableLiveData<Resource<ShopAlertModel>> alertData = new MutableLiveData<>();

    public MutableLiveData<Resource<ShopAlertModel>> getAlertData() {
        return alertData;
    }

    /**
     * Each call returns a result that pairs the shared alertData with the new Retrofit call, so
     * the caller holds both the observable data and the in-flight request, while ApiCallback
     * writes the response into alertData.
     */
    public LiveDataResult<ShopAlertModel> fetchShopAlert() {
        LiveDataResult<ShopAlertModel> result = new LiveDataResult<>();
        MutableLiveData<Resource<ShopAlertModel>> alertData = this.alertData;
        result.liveData = alertData;
        result.call = detailKongApiService.getStoreList(getDetailCarId());
        result.call.enqueue(new ApiCallback<>(alertData));
        return result;
    }

}
