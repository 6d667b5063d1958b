/*
 * Fetches the quick-search data through apiService into its own MutableLiveData via an
 * ApiCallback. A flag records whether the latest call's callback has run. applyCode ignores its
 * argument, clears the flag and enqueues a new call.
 */
package com.cylavik.nc.home.agent.quickselect;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cylavik.nc.core.network.ApiCallback;
import com.cylavik.nc.home.agent.base.IHomeRequest;
import com.cylavik.nc.home.net.HomeRepository;
import com.cylavik.nc.home.net.model.HomeQuickSelectModel;

import common.core.mvvm.viewmodel.Resource;
import common.core.network.LiveDataResult;

public class QuickSelectRequest extends HomeRepository implements IHomeRequest<LiveData<Resource<HomeQuickSelectModel>>> {
    private MutableLiveData<Resource<HomeQuickSelectModel>> liveData = new MutableLiveData<>();

    private boolean loaded;

    @Override
    public void applyCode(int code) {
        // The code argument is unused; every call clears the flag and starts a new fetch.
        loaded = false;
        fetch();
    }

    @Override
    public boolean isRequesting() {
        // Returns true after a response has been handled, and false while a call is outstanding or
        // before the first one.
        return loaded;
    }

    private void fetch() {
        LiveDataResult<HomeQuickSelectModel> result = new LiveDataResult<>();
        result.call = apiService.getQuickSearch();
        result.call.enqueue(new ApiCallback<HomeQuickSelectModel>(liveData) {
            @Override
            public void backHandle(Resource<HomeQuickSelectModel> resource) {
                super.backHandle(resource);
                // Set only after the base callback has handled the resource for liveData.
                loaded = true;
            }
        });
    }
}
