/*
 * Requests CMS content for one key through the inherited apiService and returns a new LiveData
 * that ApiCallback receives, so callers observe it for the result instead of reading a value
 * immediately.
 */
package com.cylavik.newcar.modules.home.repository;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cylavik.nc.core.network.ApiCallback;
import com.cylavik.newcar.network.BaseNetworkModel;
import com.cylavik.newcar.network.model.CmsModel;

import common.core.mvvm.viewmodel.Resource;

/**
 * The home page's recommendations of one CMS key (type), from the older ApiService.
 */
public class CmsRepository extends BaseNetworkModel {

    public CmsRepository(Application application) {
        super();
    }

    public LiveData<Resource<CmsModel>> getCms(String key) {
        MutableLiveData<Resource<CmsModel>> liveData = new MutableLiveData<>();
        // Each call enqueues a separate request with its own LiveData, so repeated calls for one
        // key share no result.
        apiService.getCms(key).enqueue(new ApiCallback<>(liveData));
        return liveData;
    }
}
