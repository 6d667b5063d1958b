/*
 * Fetches ad operation data for the fixed id "home" and keeps a flag that turns true once a
 * response has been handled.
 */
package com.cylavik.nc.home.agent.cms;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cylavik.nc.core.network.ApiCallback;
import com.cylavik.nc.home.agent.base.IHomeRequest;
import com.cylavik.nc.home.net.HomeRepository;

import common.core.mvvm.viewmodel.Resource;
import common.core.network.LiveDataResult;
import common.core.network.Model;

import retrofit2.Call;

public class CmsRequest extends HomeRepository implements IHomeRequest<LiveData<Resource<Object>>> {
    private boolean loaded;
    /**
     * One result holder and one LiveData are reused across requests, and each call replaces
     * result.call with the newest Call.
     */
    private LiveDataResult<Object> result = new LiveDataResult<>();
    private MutableLiveData<Resource<Object>> liveData = new MutableLiveData<>();

    @Override
    public void applyCode(int code) {
        // Cleared before the call is enqueued, so isRequesting returns false until a callback runs
        // again.
        loaded = false;
        loadData("home");
    }

    @Override
    public boolean isRequesting() {
        return loaded;
    }

    private void loadData(String id) {
        Call<Model<Object>> call = apiService.getAdOperates(id);
        result.call = call;
        call.enqueue(new ApiCallback<Object>(liveData) {
            @Override
            public void backHandle(Resource<Object> resource) {
                super.backHandle(resource);
                CmsRequest.this.loaded = true;
            }
        });
    }
}
