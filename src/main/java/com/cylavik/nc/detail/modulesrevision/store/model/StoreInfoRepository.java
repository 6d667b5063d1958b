/*
 * Fetches the store-info module through DetailDataProvider and wraps the asynchronous response in
 * a LiveDataResult.
 */
package com.cylavik.nc.detail.modulesrevision.store.model;

import androidx.lifecycle.MutableLiveData;

import com.cylavik.nc.core.network.ApiCallback;
import com.cylavik.nc.detail.modules.main.model.DetailDataProvider;
import com.cylavik.nc.detail.network.model.Misc;
import com.cylavik.nc.dynamicmodule.network.model.NetModuleData;

import common.core.network.LiveDataResult;

public class StoreInfoRepository {

    private DetailDataProvider dataProvider;

    public StoreInfoRepository() {
        dataProvider = new DetailDataProvider();
    }

    /**
     * Unlike CallSalesRepository, each call builds a fresh LiveData, so a caller observes only its
     * own request, which is already enqueued when this returns.
     */
    public LiveDataResult<NetModuleData<Misc>> requestStoreInfo(String productIdSecret, String carId, String skuIdSecret) {
        LiveDataResult<NetModuleData<Misc>> result = new LiveDataResult<>();
        result.liveData = new MutableLiveData<>();
        dataProvider.requestRecommendModule(productIdSecret, carId, skuIdSecret)
                .enqueue(new ApiCallback<>(result.liveData));
        return result;
    }
}
