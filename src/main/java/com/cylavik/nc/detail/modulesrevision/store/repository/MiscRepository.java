/*
 * Requests misc module data for a product and store through a DetailDataProvider that each
 * MiscRepository creates for itself. Unlike the call-sales repository, it keeps no shared LiveData
 * field, so results reach callers only through the returned request.
 */
package com.cylavik.nc.detail.modulesrevision.store.repository;

import android.arch.lifecycle.MutableLiveData;

import com.cylavik.nc.detail.modules.main.model.DetailDataProvider;
import com.cylavik.nc.detail.network.model.Misc;
import com.cylavik.nc.dynamicmodule.network.model.NetModuleData;

import common.core.mvvm.viewmodel2.Resource;
import common.core.network.ApiCallback;
import common.core.network.ApiRequest;

public class MiscRepository {

    private DetailDataProvider repository;

    public MiscRepository() {
        this.repository = new DetailDataProvider();
    }

    public ApiRequest<NetModuleData<Misc>> requestMisc(String productId, String storeId) {
        ApiRequest<NetModuleData<Misc>> apiRequest = new ApiRequest<>();
        // A new LiveData is made for every call and given to both the ApiRequest and the
        // ApiCallback. Callers must observe the liveData of the request they got back, since an
        // earlier request's LiveData gets no later results.
        MutableLiveData<Resource<NetModuleData<Misc>>> liveData = new MutableLiveData<>();
        apiRequest.liveData = liveData;
        repository.requestMiscByType(productId, storeId).enqueue(new ApiCallback<>(liveData));
        return apiRequest;
    }
}
