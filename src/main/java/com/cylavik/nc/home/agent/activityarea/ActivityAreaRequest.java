/*
 * Fetches the home activity-area data into a single LiveData and tracks whether the latest fetch
 * has answered. Each applyCode clears the flag, bumps requestId and enqueues a call whose callback
 * captures that id; the code argument is ignored.
 */
package com.cylavik.nc.home.agent.activityarea;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cylavik.nc.core.network.ApiCallback;
import com.cylavik.nc.home.agent.base.IHomeRequest;
import com.cylavik.nc.home.net.HomeRepository;
import com.cylavik.nc.home.net.model.ActivityAreaModel;

import common.core.mvvm.viewmodel.Resource;
import common.core.network.LiveDataResult;

/**
 * 首页活动区域
 */
public class ActivityAreaRequest extends HomeRepository implements IHomeRequest<LiveData<Resource<ActivityAreaModel>>> {
    private MutableLiveData<Resource<ActivityAreaModel>> liveData = new MutableLiveData<>();
    private boolean loaded;
    private int requestId;

    @Override
    public void applyCode(int code) {
        loaded = false;
        // Example: two quick applyCode calls get ids 1 and 2. When the first call answers,
        // requestId is already 2, so only the second response sets loaded.
        requestId++;
        fetchActivityArea();
    }

    @Override
    public boolean isRequesting() {
        return loaded;
    }

    private LiveDataResult<ActivityAreaModel> fetchActivityArea() {
        final int id = requestId;
        LiveDataResult<ActivityAreaModel> liveDataResult = new LiveDataResult<>();
        liveDataResult.liveData = this.liveData;
        liveDataResult.call = apiService.getActivityList();
        // The same liveData is handed to every call's callback; the id check guards only the
        // loaded flag.
        liveDataResult.call.enqueue(new ApiCallback<ActivityAreaModel>(liveData) {
            @Override
            public void backHandle(Resource<ActivityAreaModel> resource) {
                super.backHandle(resource);
                if (id == requestId) {
                    loaded = true;
                }
            }
        });
        return liveDataResult;
    }
}
