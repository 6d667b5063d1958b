/*
 * Fetches operational content for the home channel and publishes it through a LiveData. A single
 * ApiRequest is created with the source and linked to the LiveData once, in the constructor, and
 * each fetch replaces the request's call. onIndexChanged clears the loaded flag and fetches again,
 * and the flag turns true only after the callback has pushed the result.
 */
package com.cylavik.nc.home.agent.cms;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.cylavik.nc.core.base.RecommendListBean;
import com.cylavik.nc.home.agent.base.HomeAgentCallback;
import com.cylavik.nc.home.network.HomeServiceHolder;

import common.core.mvvm.viewmodel2.Resource;
import common.core.network.ApiCallback;
import common.core.network.ApiRequest;
import common.core.network.Model;

import retrofit2.Call;

public class CmsDataSource extends HomeServiceHolder implements HomeAgentCallback {

    private boolean loaded;
    /**
     * Reused across fetches, so its call always refers to the most recent request.
     */
    private final ApiRequest<RecommendListBean> request = new ApiRequest<>();
    private final MutableLiveData<Resource<RecommendListBean>> liveData = new MutableLiveData<>();

    @Override
    public Object getContent() {
        return getLiveData();
    }


    public CmsDataSource() {
        // The link to the LiveData is made only once, because the request object lives as long as
        // this source.
        request.liveData = liveData;
    }

    private void requestData(String channel) {
        Call<Model<RecommendListBean>> call = service.getOperates(channel);
        request.call = call;
        call.enqueue(new ApiCallback<RecommendListBean>(liveData) {
            @Override
            public void backHandle(Resource<RecommendListBean> data) {
                // The parent handler forwards the result into the LiveData before loaded is set,
                // so hasContent becomes true only after observers have the data.
                super.backHandle(data);
                loaded = true;
            }
        });
    }

    public LiveData<Resource<RecommendListBean>> getLiveData() {
        return liveData;
    }

    @Override
    public void onIndexChanged(int index) {
        loaded = false;
        // The index is not used, so every change fetches the same "home" channel again.
        requestData("home");
    }

    @Override
    public boolean hasContent() {
        return loaded;
    }
}
