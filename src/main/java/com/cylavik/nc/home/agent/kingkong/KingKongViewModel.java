/*
 * Loads the home icon list into LiveData for the home agent framework. Each index change clears
 * the loaded flag and enqueues a fresh service call. Its callback routes the response to the
 * LiveData, then marks content as present. hasContent therefore stays false until the latest
 * request's callback runs.
 */
package com.cylavik.nc.home.agent.kingkong;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.cylavik.nc.home.agent.base.HomeAgentCallback;
import com.cylavik.nc.home.network.HomeServiceHolder;
import com.cylavik.nc.home.network.model.IconList;

import common.core.mvvm.viewmodel2.Resource;
import common.core.network.ApiCallback;
import common.core.network.ApiRequest;

public class KingKongViewModel extends HomeServiceHolder implements HomeAgentCallback {

    private final MutableLiveData<Resource<IconList>> liveData = new MutableLiveData<>();

    /**
     * Reset on every index change and set only inside the request callback.
     */
    private boolean loaded;

    /**
     * Returns the LiveData holder itself, not the loaded icon list.
     */
    @Override
    public Object getContent() {
        return getLiveData();
    }

    public LiveData<Resource<IconList>> getLiveData() {
        return liveData;
    }

    @Override
    public void onIndexChanged(int index) {
        loaded = false;
        requestData();
    }

    @Override
    public boolean hasContent() {
        return loaded;
    }

    private ApiRequest<IconList> requestData() {
        ApiRequest<IconList> request = new ApiRequest<>();
        request.liveData = liveData;
        request.call = service.getIconList();
        request.call.enqueue(new ApiCallback<IconList>(liveData) {

            @Override
            public void backHandle(Resource<IconList> response) {
                // The base callback, bound to liveData, handles the response before the flag is
                // raised.
                super.backHandle(response);
                loaded = true;
            }
        });
        return request;
    }
}
