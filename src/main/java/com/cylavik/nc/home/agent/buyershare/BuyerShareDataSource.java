/*
 * Loads buyer-share content over the network and publishes it through a LiveData that callers
 * observe. Each index change clears the loaded flag and starts a new request. The callback
 * forwards the result into the LiveData and only then sets the flag, so hasContent reports false
 * until a response has been handled.
 */
package com.cylavik.nc.home.agent.buyershare;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.cylavik.nc.home.agent.base.HomeAgentCallback;
import com.cylavik.nc.home.agent.buyershare.model.BuyerShareModel;
import com.cylavik.nc.home.network.HomeServiceHolder;

import common.core.mvvm.viewmodel2.Resource;
import common.core.network.ApiCallback;
import common.core.network.ApiRequest;
import common.core.network.Model;

import retrofit2.Call;

public class BuyerShareDataSource extends HomeServiceHolder implements HomeAgentCallback {

    /**
     * Becomes true only after a response has passed through backHandle, and is reset on every
     * index change.
     */
    private boolean loaded;
    private final MutableLiveData<Resource<BuyerShareModel>> liveData = new MutableLiveData<>();
    @Override
    public Object getContent() {
        return getLiveData();
    }

    public LiveData<Resource<BuyerShareModel>> getLiveData() {
        return liveData;
    }

    @Override
    public void onIndexChanged(int index) {
        // The flag is cleared before the new request starts so that content from the earlier load
        // is not reported as current while the request is in flight.
        loaded = false;
        requestData();
    }

    @Override
    public boolean hasContent() {
        return loaded;
    }

    /**
     * Builds a new ApiRequest on each call that links the shared LiveData with this call.
     */
    private ApiRequest<BuyerShareModel> requestData() {
        ApiRequest<BuyerShareModel> request = new ApiRequest<>();
        request.liveData = liveData;

        Call<Model<BuyerShareModel>> call = service.getBuyersShow();
        request.call = call;
        call.enqueue(new ApiCallback<BuyerShareModel>(liveData) {
            @Override
            public void backHandle(Resource<BuyerShareModel> data) {
                // The parent handler runs first, so by the time loaded turns true, observers have
                // already been given the data.
                super.backHandle(data);
                loaded = true;
            }
        });
        return request;
    }
}
