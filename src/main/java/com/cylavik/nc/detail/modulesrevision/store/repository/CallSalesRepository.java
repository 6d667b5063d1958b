/*
 * Sends a call-saler request for a product and seller through the inherited bffService, and routes
 * the outcome into one LiveData held for the life of the repository. Callers observe
 * getCallSalesLiveData() and then call requestCallSales. Every request feeds that same LiveData,
 * so observers see each request's result in turn.
 */
package com.cylavik.nc.detail.modulesrevision.store.repository;

import android.arch.lifecycle.MutableLiveData;

import com.cylavik.nc.detail.network.DetailRepository;
import com.cylavik.nc.detail.network.model.CallSalesModel;

import common.core.mvvm.viewmodel2.Resource;
import common.core.network.ApiCallback;
import common.core.network.ApiRequest;

public class CallSalesRepository extends DetailRepository {

    private final MutableLiveData<Resource<CallSalesModel>> callSalesLiveData = new MutableLiveData<>();

    public MutableLiveData<Resource<CallSalesModel>> getCallSalesLiveData() {
        return callSalesLiveData;
    }

    public ApiRequest<CallSalesModel> requestCallSales(String productId, String salerId) {
        ApiRequest<CallSalesModel> apiRequest = new ApiRequest<>();
        MutableLiveData<Resource<CallSalesModel>> liveData = callSalesLiveData;
        apiRequest.liveData = liveData;
        // The call is stored on apiRequest before it is enqueued, so the returned request holds
        // the same call object that was started.
        apiRequest.call = bffService.callSaler(productId, salerId);
        apiRequest.call.enqueue(new ApiCallback<>(liveData));
        return apiRequest;
    }
}
