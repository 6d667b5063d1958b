package com.cylavik.newcar.modules.home.repository;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cylavik.nc.core.network.ApiCallback;
import com.cylavik.newcar.network.BaseNetworkModel;
import com.cylavik.newcar.network.model.CommonModel;

import common.core.mvvm.viewmodel.Resource;

/**
 * Submits the phone number that the home page collects, through the older ApiService; every
 * answer lands in the one live data that getCommonMutable hands out.
 */
public class CommonRepository extends BaseNetworkModel {

    private final MutableLiveData<Resource<CommonModel>> commonLiveData = new MutableLiveData<>();

    public CommonRepository(Application application) {
        super();
    }

    public LiveData<Resource<CommonModel>> getCommonData(String phone) {
        apiService.submitPhone(phone).enqueue(new ApiCallback<>(commonLiveData));
        return commonLiveData;
    }

    public MutableLiveData<Resource<CommonModel>> getCommonMutable() {
        return commonLiveData;
    }
}
