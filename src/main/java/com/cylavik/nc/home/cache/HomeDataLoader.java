/*
 * Runs one request to the dynamic template endpoint and hands the result to a single callback. The
 * service comes from HomeServiceHolder, and each loader creates its own LiveData for ApiCallback.
 */
package com.cylavik.nc.home.cache;

import android.arch.lifecycle.MutableLiveData;

import com.cylavik.nc.home.network.HomeServiceHolder;
import com.cylavik.nc.home.network.model.ActivityList;

import common.core.mvvm.viewmodel2.Resource;
import common.core.network.ApiCallback;

public class HomeDataLoader extends HomeServiceHolder {

    /**
     * Created per loader and passed to ApiCallback; nothing in this class reads it.
     */
    private final MutableLiveData<Resource<ActivityList>> liveData;
    private final DataCallback listener;

    public HomeDataLoader(DataCallback callback) {
        this.listener = callback;
        this.liveData = new MutableLiveData<>();
    }

    public void load() {
        service.getDynamicTemplate().enqueue(new ApiCallback<ActivityList>(liveData) {
            @Override
            public void backHandle(Resource<ActivityList> result) {
                // The base handling runs first, and only then does the caller's callback get the
                // same Resource.
                super.backHandle(result);
                // The listener is called with no null check, so the constructor argument must not
                // be null.
                listener.onDataLoaded(result);
            }
        });
    }

    public interface DataCallback {
        void onDataLoaded(Resource<ActivityList> result);
    }
}
