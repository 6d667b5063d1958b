package com.cylavik.newcar.modules.mine.repository;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cylavik.newcar.network.BaseNetworkModel;
import com.cylavik.nc.core.user.model.LoginInfoModel;

import common.core.mvvm.viewmodel.Resource;

/**
 * The stored login of a user, renewed by the server (auto login).
 */
public class AccountRepository extends BaseNetworkModel {

    public AccountRepository(Application application) {
        super();
    }

    public LiveData<Resource<LoginInfoModel>> autoLogin(String userId) {
        return enqueue(apiService.autoLogin(userId), new MutableLiveData<Resource<LoginInfoModel>>());
    }
}
