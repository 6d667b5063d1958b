/*
 * Loads the activity-area picture list through the inherited home service and publishes it as a
 * LiveData of Resource. Each onIndexChanged call clears the loaded flag and enqueues a new request
 * whose callback writes into the same LiveData and then marks the source loaded. hasContent
 * reports that flag, and getContent hands out the LiveData, so observers keep one stream across
 * reloads.
 */
package com.cylavik.nc.home.agent.activityarea;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.cylavik.nc.home.agent.base.HomeAgentCallback;
import com.cylavik.nc.home.network.HomeServiceHolder;
import com.cylavik.nc.home.network.model.BannerList;

import common.core.mvvm.viewmodel2.Resource;
import common.core.network.ApiCallback;
import common.core.network.ApiRequest;

public class ActivityAreaDataSource extends HomeServiceHolder implements HomeAgentCallback {
    private final MutableLiveData<Resource<BannerList>> liveData;
    /**
     * Stays false from each new request until its callback runs, whatever the status of the
     * returned resource.
     */
    private boolean loaded;

    public ActivityAreaDataSource() {
        liveData = new MutableLiveData<>();
    }

    public LiveData<Resource<BannerList>> getLiveData() {
        return liveData;
    }

    @Override
    public Object getContent() {
        return getLiveData();
    }

    @Override
    public void onIndexChanged(int position) {
        loaded = false;
        requestActivityArea();
    }

    @Override
    public boolean hasContent() {
        return loaded;
    }

    private ApiRequest<BannerList> requestActivityArea() {
        ApiRequest<BannerList> request = new ApiRequest<>();
        // Binding the request to this field makes every reload feed the one LiveData that
        // getContent handed out.
        request.liveData = this.liveData;

        request.call = service.getActivityList();
        request.call.enqueue(new ApiCallback<BannerList>(request.liveData) {
            @Override
            public void backHandle(Resource<BannerList> resource) {
                super.backHandle(resource);
                // Set only after super.backHandle returns, so hasContent turns true after the
                // resource has been handled.
                loaded = true;
            }
        });
        return request;
    }
}
