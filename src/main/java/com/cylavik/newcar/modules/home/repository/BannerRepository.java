/*
 * Fetches the home page banners over the network and hands them to callers as LiveData, which the
 * ApiCallback fills in after the request is sent.
 */
package com.cylavik.newcar.modules.home.repository;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cylavik.nc.core.network.ApiCallback;
import com.cylavik.newcar.network.BaseNetworkModel;
import com.cylavik.newcar.network.model.BannerModel;

import common.core.mvvm.viewmodel.Resource;

/**
 * The home page's banners, from the older ApiService; each call asks again.
 */
public class BannerRepository extends BaseNetworkModel {

    public BannerRepository(Application application) {
        super();
    }

    public LiveData<Resource<BannerModel>> getBanners() {
        // Each call gets its own LiveData, so a caller observes only its own request; it is
        // returned with no value, and only the callback holds it to fill it in.
        MutableLiveData<Resource<BannerModel>> liveData = new MutableLiveData<>();
        // apiService is inherited from BaseNetworkModel.
        apiService.getBanners().enqueue(new ApiCallback<>(liveData));
        return liveData;
    }
}
