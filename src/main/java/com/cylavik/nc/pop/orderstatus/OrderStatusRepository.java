/*
 * Fetches the order status through coreApi and publishes the outcome into a single LiveData that
 * lasts as long as the repository, so every fetch reports to the same observers.
 */
package com.cylavik.nc.pop.orderstatus;

import androidx.lifecycle.MutableLiveData;

import com.cylavik.nc.core.network.ApiCallback;
import com.cylavik.nc.core.network.core.CoreRepository;
import com.cylavik.nc.core.network.model.OrderStatus;

import common.core.mvvm.viewmodel.Resource;
import common.core.network.LiveDataResult;

public class OrderStatusRepository extends CoreRepository {

    private final MutableLiveData<Resource<OrderStatus>> statusLiveData = new MutableLiveData<>();

    public MutableLiveData<Resource<OrderStatus>> getStatusLiveData() {
        return statusLiveData;
    }

    public LiveDataResult<OrderStatus> fetchOrderStatus() {
        LiveDataResult<OrderStatus> result = new LiveDataResult<>();
        result.liveData = statusLiveData;
        result.call = coreApi.getOrderStatus();
        // ApiCallback writes the response into statusLiveData. The returned result carries the
        // call alongside that same LiveData.
        result.call.enqueue(new ApiCallback<>(statusLiveData));
        return result;
    }

}
