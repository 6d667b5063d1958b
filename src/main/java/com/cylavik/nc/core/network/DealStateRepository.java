package com.cylavik.nc.core.network;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cylavik.nc.core.network.model.DealStateModel;
import com.cylavik.nc.core.network.service.ServiceHolder;

import common.core.mvvm.viewmodel2.Resource;
import common.core.network.ApiCallback;

/**
 * Asks the trade entrance (order/api/trade/entrance) what a product's deal state is; the result
 * comes as a Resource in getLiveData.
 */
public class DealStateRepository extends ServiceHolder {
    private final MutableLiveData<Resource<DealStateModel>> liveData = new MutableLiveData<>();

    public void fetchDealState(String productIdSecret, String brandId, String chexiId, String chekuanId) {
        configService.getTradeEntrance(productIdSecret, brandId, chexiId, chekuanId)
                .enqueue(new ApiCallback<DealStateModel>(new android.arch.lifecycle.MutableLiveData<>()) {
                    @Override
                    public void backHandle(Resource<DealStateModel> resource) {
                        liveData.setValue(resource);
                    }
                });
    }

    public LiveData<Resource<DealStateModel>> getLiveData() {
        return liveData;
    }
}
