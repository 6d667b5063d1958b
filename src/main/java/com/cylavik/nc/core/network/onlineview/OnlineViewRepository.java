/*
 * Fetches the online-view model through coreApi and delivers the outcome into one LiveData of
 * Resource that lives as long as the repository. Each fetchOnlineView call enqueues a fresh
 * request whose ApiCallback is given that shared LiveData. As a result, observers taken from
 * getResourceLiveData see the results of every call, not just one.
 */
package com.cylavik.nc.core.network.onlineview;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cylavik.nc.core.network.ApiCallback;
import com.cylavik.nc.core.network.core.CoreRepository;
import com.cylavik.nc.core.network.model.onlineview.OnlineModel;

import common.core.mvvm.viewmodel.Resource;
import common.core.network.LiveDataResult;

public class OnlineViewRepository extends CoreRepository {

    private final MutableLiveData<Resource<OnlineModel>> resourceLiveData = new MutableLiveData<>();

    public LiveData<Resource<OnlineModel>> getResourceLiveData() {
        return resourceLiveData;
    }

    public LiveDataResult<OnlineModel> fetchOnlineView(int pageType, String extra) {
        LiveDataResult<OnlineModel> result = new LiveDataResult<>();
        // The result carries the same shared LiveData together with the Call, so the caller can
        // both observe the outcome and hold the pending request.
        result.liveData = this.resourceLiveData;
        result.call = coreApi.getOnlineView(pageType, extra);
        result.call.enqueue(new ApiCallback<>(this.resourceLiveData));
        return result;
    }
}
