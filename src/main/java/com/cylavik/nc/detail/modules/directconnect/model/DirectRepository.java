/*
 * Starts the global-module request asynchronously and returns at once a LiveDataResult whose
 * MutableLiveData is handed to the request's ApiCallback, so callers observe that live data for
 * the response.
 */
package com.cylavik.nc.detail.modules.directconnect.model;

import androidx.lifecycle.MutableLiveData;

import com.cylavik.nc.core.network.ApiCallback;
import com.cylavik.nc.detail.modules.main.model.DetailDataProvider;
import com.cylavik.nc.detail.network.model.Misc;
import com.cylavik.nc.dynamicmodule.network.model.NetModuleData;

import common.core.network.LiveDataResult;

/**
 * 直连我们的数据仓库
 *
 */
public class DirectRepository {
    private DetailDataProvider dataProvider = new DetailDataProvider();

    /**
     * 请求直连我们的数据
     * @param carId       车辆id
     * @param productId   产品id
     * @param skuIdSecret sku id
     * @return           直连数据
     */
    public LiveDataResult<NetModuleData<Misc>> requestDirectConnect(String carId, String productId, String skuIdSecret) {
        // Raw types let the untyped live data sit in the typed result; it is attached to the
        // result before enqueue, so the returned holder already carries it.
        LiveDataResult result = new LiveDataResult<>();
        MutableLiveData liveData = new MutableLiveData<>();
        result.liveData = liveData;
        dataProvider.requestGlobalModule(carId, productId, skuIdSecret).enqueue(new ApiCallback<>(liveData));
        return result;
    }
}
