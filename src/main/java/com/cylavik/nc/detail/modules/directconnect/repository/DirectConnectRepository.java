/*
 * Fetches misc data for a car through DetailDataProvider and hands it back as a Resource inside an
 * ApiRequest.
 */
package com.cylavik.nc.detail.modules.directconnect.repository;

import android.arch.lifecycle.MutableLiveData;

import com.cylavik.nc.detail.modules.main.model.DetailDataProvider;
import com.cylavik.nc.detail.network.model.Misc;
import com.cylavik.nc.dynamicmodule.network.model.NetModuleData;

import common.core.mvvm.viewmodel2.Resource;
import common.core.network.ApiCallback;
import common.core.network.ApiRequest;

public class DirectConnectRepository {
    private DetailDataProvider mainRepository;

    public DirectConnectRepository() {
        mainRepository = new DetailDataProvider();
    }

    public ApiRequest<NetModuleData<Misc>> fetchDirectConnect(String carId, String productIdSecret) {
        final ApiRequest<NetModuleData<Misc>> request = new ApiRequest<>();
        final MutableLiveData<Resource<NetModuleData<Misc>>> liveData = new MutableLiveData<>();
        request.liveData = liveData;
        // Each call creates its own LiveData, which ApiCallback fills when the enqueued call
        // completes. request.call is left unset, so the caller gets only the LiveData.
        mainRepository.requestMisc(carId, productIdSecret).enqueue(new ApiCallback<>(liveData));
        return request;
    }
}
