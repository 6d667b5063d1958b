/*
 * Issues the deposit-status request and exposes its outcome as LiveData. queryOrderStatus fires
 * the call on detailKongApiService, and callers watch the result through the single statusLiveData
 * that this instance owns.
 */
package com.cylavik.nc.detail.widegt.bottombarnew.repository;

import androidx.lifecycle.MutableLiveData;

import com.cylavik.nc.core.network.ApiCallback;
import com.cylavik.nc.detail.network.DetailRetrofitRepository;
import com.cylavik.nc.detail.network.model.OrderStatusModel;

import common.core.mvvm.viewmodel.Resource;
import common.core.network.LiveDataResult;

public class OrderStatusRepository extends DetailRetrofitRepository {
    /**
     * Created once and reused by every queryOrderStatus call, so all results from one repository
     * share one stream.
     */
    final MutableLiveData<Resource<OrderStatusModel>> statusLiveData = new MutableLiveData<>();

    public MutableLiveData<Resource<OrderStatusModel>> getStatusLiveData() {
        return statusLiveData;
    }

    /**
     * 查询订单状态，结果分发到 statusLiveData
     */
    public LiveDataResult<OrderStatusModel> queryOrderStatus(String productSecret, String skuId) {
        LiveDataResult<OrderStatusModel> result = new LiveDataResult<>();
        result.liveData = statusLiveData;
        result.call = detailKongApiService.getDepositStatus(productSecret, skuId);
        // enqueue runs the request asynchronously, so the returned result holds the live call and
        // LiveData before any response exists.
        result.call.enqueue(new ApiCallback<>(statusLiveData));
        return result;
    }
}
