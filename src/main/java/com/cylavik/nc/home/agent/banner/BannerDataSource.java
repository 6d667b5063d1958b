/*
 * Fetches banner data through the inherited home service and publishes it as a LiveData of
 * Resource. onIndexChanged resets the loaded flag and enqueues a request that writes into the
 * shared LiveData, and the callback sets the flag after handing on the result. hasContent reports
 * that flag, and getContent returns the same LiveData for every reload.
 */
package com.cylavik.nc.home.agent.banner;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.cylavik.nc.home.agent.base.HomeAgentCallback;
import com.cylavik.nc.home.network.HomeServiceHolder;
import com.cylavik.nc.home.network.model.BannerData;

import common.core.mvvm.viewmodel2.Resource;
import common.core.network.ApiCallback;
import common.core.network.ApiRequest;

public class BannerDataSource extends HomeServiceHolder implements HomeAgentCallback {

    private final MutableLiveData<Resource<BannerData>> liveData;
    /**
     * False from the start of each request until its callback runs, even when the resource holds
     * an error.
     */
    private boolean loaded;

    public BannerDataSource() {
        liveData = new MutableLiveData<>();
    }

    public LiveData<Resource<BannerData>> getLiveData() {
        return liveData;
    }

    @Override
    public Object getContent() {
        return getLiveData();
    }

    @Override
    public void onIndexChanged(int position) {
        loaded = false;
        requestBanner();
    }

    @Override
    public boolean hasContent() {
        return loaded;
    }

    private ApiRequest<BannerData> requestBanner() {
        ApiRequest<BannerData> request = new ApiRequest<>();
        // Reusing the field lets observers of getContent see every reload's result.
        request.liveData = this.liveData;

        request.call = service.getBannerList();
        request.call.enqueue(new ApiCallback<BannerData>(request.liveData) {
            @Override
            public void backHandle(Resource<BannerData> resource) {
                super.backHandle(resource);
                // Runs after super.backHandle, so the flag flips only once the resource has been
                // handled.
                loaded = true;
            }
        });

        return request;
    }
}
