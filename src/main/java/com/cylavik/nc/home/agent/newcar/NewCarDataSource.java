/*
 * Loads the new-car list for a chosen index into LiveData, which the home agent exposes as its
 * content. Each index change clears the loaded flag and enqueues a request. That request's
 * callback posts the result to the LiveData and then marks the source loaded.
 */
package com.cylavik.nc.home.agent.newcar;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.cylavik.nc.home.agent.base.HomeAgentCallback;
import com.cylavik.nc.home.network.HomeServiceHolder;
import com.cylavik.nc.home.network.model.CarList;

import common.core.mvvm.viewmodel2.Resource;
import common.core.network.ApiCallback;
import common.core.network.ApiRequest;

public class NewCarDataSource extends HomeServiceHolder implements HomeAgentCallback {
    /**
     * Read by hasContent; it stays false from each index change until that request's callback
     * runs.
     */
    private boolean loaded;

    private final MutableLiveData<Resource<CarList>> liveData =
            new MutableLiveData<>();

    @Override
    public Object getContent() {
        return getLiveData();
    }

    public LiveData<Resource<CarList>> getLiveData() {
        return liveData;
    }

    @Override
    public void onIndexChanged(int index) {
        loaded = false;
        requestData(String.valueOf(index));
    }

    @Override
    public boolean hasContent() {
        return loaded;
    }

    private void requestData(String index) {
        ApiRequest<CarList> request =
                new ApiRequest<CarList>();
        // service is inherited from HomeServiceHolder, and the index is sent as a string.
        request.call = service.getCarList(index);
        request.call.enqueue(new ApiCallback<CarList>(liveData) {
            @Override
            public void backHandle(Resource<CarList> resource) {
                super.backHandle(resource);
                loaded = true;
            }
        });
    }
}
