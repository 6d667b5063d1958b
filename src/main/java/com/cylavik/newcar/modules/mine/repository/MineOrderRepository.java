package com.cylavik.newcar.modules.mine.repository;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.cylavik.newcar.network.BaseNetworkModel;
import com.cylavik.newcar.network.model.MineOrderModel;

import common.core.mvvm.viewmodel.Resource;

/**
 * The signed-in user's latest order. Every request answers on the one shared LiveData.
 */
public class MineOrderRepository extends BaseNetworkModel {

    private final MutableLiveData<Resource<MineOrderModel>> orderLiveData = new MutableLiveData<>();

    public MineOrderRepository(Application application) {
        super();
    }

    public MutableLiveData<Resource<MineOrderModel>> getOrderLiveData() {
        return orderLiveData;
    }

    public MutableLiveData<Resource<MineOrderModel>> requestOrders(String userId) {
        return enqueue(apiService.getMineOrder(userId), orderLiveData);
    }
}
