package com.cylavik.nc.home.agent.tofu;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.j;

import com.google.gson.m;
import com.cylavik.nc.core.util.CommonUtils;
import com.cylavik.nc.home.agent.base.HomeAgentCallback;
import com.cylavik.nc.home.network.HomeServiceHolder;

import common.core.mvvm.viewmodel2.Resource;
import common.core.network.ApiCallback;
import common.core.network.ApiRequest;

/**
 * Loads tofu data for the current phone. Every request posts into the same live data, so one
 * observer sees all responses.
 */
public class TofuDataLoader extends HomeServiceHolder implements HomeAgentCallback<LiveData<Resource<m>>> {

    private final j<Resource<m>> liveData = new j<>();
    private boolean loaded;

    @Override
    public LiveData<Resource<m>> getContent() {
        return getLiveData();
    }

    public LiveData<Resource<m>> getLiveData() {
        return liveData;
    }

    @Override
    public void onIndexChanged(int index) {
        // Cleared before each request, so hasContent stays false until a callback runs. Any
        // earlier request still in flight can set it true again.
        loaded = false;
        ApiRequest<m> request = new ApiRequest<>();
        request.liveData = liveData;
        String phone = CommonUtils.getCurrentPhone();
        request.call = service.getTofuData(phone);
        ApiCallback<m> apiCallback = new ApiCallback<m>(liveData) {

            @Override
            public void backHandle(Resource<m> response) {
                super.backHandle(response);
                // Set after the base handling for any response, success or failure.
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
