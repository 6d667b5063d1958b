package com.cylavik.nc.core.network;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cylavik.nc.core.network.model.AddOrder;
import com.cylavik.nc.core.network.service.ServiceHolder;

import common.core.mvvm.viewmodel2.Resource;
import common.core.network.ApiCallback;

import java.util.Map;

/**
 * Places an order from the checkout form (order/add); the result comes as a Resource in getLiveData.
 */
public class OrderRepository extends ServiceHolder {
    private final MutableLiveData<Resource<AddOrder>> liveData = new MutableLiveData<>();

    public void requestOrder(Map<String, String> params) {
        tradeService.addOrder(params).enqueue(new ApiCallback<AddOrder>(new android.arch.lifecycle.MutableLiveData<>()) {
            @Override
            public void backHandle(Resource<AddOrder> resource) {
                liveData.setValue(resource);
            }
        });
    }

    public LiveData<Resource<AddOrder>> getLiveData() {
        return liveData;
    }
}
