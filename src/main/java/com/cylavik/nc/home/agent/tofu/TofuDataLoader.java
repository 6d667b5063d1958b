/*
 * Loads the home screen's activity-module JSON for the current phone through the inherited service
 * and publishes it into one LiveData that getContent and getLiveData both return. Each
 * onIndexChanged call clears the loaded flag and starts a new request, and hasContent turns true
 * only once a response reaches backHandle.
 */
package com.cylavik.nc.home.agent.tofu;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.google.gson.JsonObject;
import com.cylavik.nc.core.util.CommonUtils;
import com.cylavik.nc.home.agent.base.HomeAgentCallback;
import com.cylavik.nc.home.network.HomeServiceHolder;

import common.core.mvvm.viewmodel2.Resource;
import common.core.network.ApiCallback;
import common.core.network.ApiRequest;

public class TofuDataLoader extends HomeServiceHolder implements HomeAgentCallback<LiveData<Resource<JsonObject>>> {

    private final MutableLiveData<Resource<JsonObject>> liveData = new MutableLiveData<>();
    /**
     * Set false at the start of every request and true only inside backHandle, so while a request
     * is pending hasContent reports false.
     */
    private boolean loaded;

    @Override
    public LiveData<Resource<JsonObject>> getContent() {
        return getLiveData();
    }

    public LiveData<Resource<JsonObject>> getLiveData() {
        return liveData;
    }

    @Override
    public void onIndexChanged(int index) {
        loaded = false;
        ApiRequest<JsonObject> request = new ApiRequest<>();
        request.liveData = liveData;
        String phone = CommonUtils.getCurrentPhone();
        request.call = service.getActivityModules(phone);
        // The base ApiCallback is given the same liveData, and the override leaves its response
        // handling in place, adding only the loaded flag.
        ApiCallback<JsonObject> apiCallback = new ApiCallback<JsonObject>(liveData) {

            @Override
            public void backHandle(Resource<JsonObject> response) {
                // Base handling runs before loaded is set, so hasContent becomes true only after
                // the base callback has processed the response.
                super.backHandle(response);
                loaded = true;
            }
        };
        request.call.enqueue(apiCallback);
    }

    @Override
    public boolean hasContent() {
        return loaded;
    }
}
