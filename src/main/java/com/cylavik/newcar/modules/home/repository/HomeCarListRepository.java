package com.cylavik.newcar.modules.home.repository;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cylavik.nc.core.network.ApiCallback;
import com.cylavik.newcar.network.BaseNetworkModel;
import com.cylavik.newcar.network.model.HomeCarListModel;

import common.core.mvvm.viewmodel.Resource;

/**
 * One page of the home page's selected cars, from the older ApiService.
 */
public class HomeCarListRepository extends BaseNetworkModel {

    public HomeCarListRepository(Application application) {
        super();
    }

    public LiveData<Resource<HomeCarListModel>> getHomeCarList(String page) {
        MutableLiveData<Resource<HomeCarListModel>> liveData = new MutableLiveData<>();
        apiService.getHomeCarList(page).enqueue(new ApiCallback<>(liveData));
        return liveData;
    }
}
