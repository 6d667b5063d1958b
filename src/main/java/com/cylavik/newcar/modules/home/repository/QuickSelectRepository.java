/*
 * Fetches the home page's quick-select data by enqueuing an asynchronous request on the inherited
 * apiService and returning a LiveData that the ApiCallback fills with a Resource.
 */
package com.cylavik.newcar.modules.home.repository;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cylavik.nc.core.network.ApiCallback;
import com.cylavik.newcar.network.BaseNetworkModel;
import com.cylavik.newcar.network.model.QuickSelectModel;

import common.core.mvvm.viewmodel.Resource;

/**
 * The home page's quick-select area (prices, brands, buttons), from the older ApiService; each call
 * asks again.
 */
public class QuickSelectRepository extends BaseNetworkModel {

    public QuickSelectRepository(Application application) {
        super();
    }

    /**
     * Each call builds its own LiveData and sends a new request, so observers of an earlier call
     * never see later results.
     */
    public LiveData<Resource<QuickSelectModel>> getQuickSelect() {
        MutableLiveData<Resource<QuickSelectModel>> liveData = new MutableLiveData<>();
        // The LiveData is returned before the response arrives and holds no value until
        // ApiCallback sets one.
        apiService.getQuickSelect().enqueue(new ApiCallback<>(liveData));
        return liveData;
    }
}
