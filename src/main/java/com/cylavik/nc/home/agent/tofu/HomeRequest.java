/*
 * Loads the home page as raw JSON from the URL returned by Utils.getHomeUrl and publishes it to
 * homeData, which callers observe through getHomeData or getLiveData. applyCode resets the loaded
 * flag and enqueues the call, and the callback sets loaded after its superclass handling. As a
 * result, isRequesting turns true only once a response has been handled.
 */
package com.cylavik.nc.home.agent.tofu;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonObject;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.core.network.ApiCallback;
import com.cylavik.nc.home.agent.base.IHomeRequest;
import com.cylavik.nc.home.net.HomeRepository;

import common.core.mvvm.viewmodel.Resource;
import common.core.network.LiveDataResult;

/**
 * 首页 网络请求
 */
public class HomeRequest extends HomeRepository implements IHomeRequest {
    private final MutableLiveData<Resource<JsonObject>> homeData = new MutableLiveData<>();

    private boolean loaded;  //数据是否已加载完成

    public Object getLiveData() {
        return getHomeData();
    }

    public LiveData<Resource<JsonObject>> getHomeData() {
        return homeData;
    }

    @Override
    public void applyCode(int type) {
        // type is not used, and every call starts a new request that publishes into the same live
        // data.
        loaded = false;
        LiveDataResult<JsonObject> result = new LiveDataResult<>();
        result.liveData = homeData;
        // The URL is fetched on each call, so a changed home URL takes effect at the next
        // applyCode.
        String url= Utils.getHomeUrl();
        result.call=apiService.getJson(url);

        result.call. enqueue (new ApiCallback<JsonObject>(homeData){
            @Override
            public void backHandle(Resource<JsonObject> resource) {
                super.backHandle(resource);
                loaded = true;
            }
        });
    }

    @Override
    public boolean isRequesting() {
        return loaded;
    }
}
