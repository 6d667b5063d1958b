package com.cylavik.newcar.modules.mine.repository;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.cylavik.newcar.network.BaseNetworkModel;
import com.cylavik.newcar.network.model.LoginInfoModel;

import common.core.mvvm.viewmodel.Resource;

/**
 * Login with a phone number and its SMS code. Every request answers on the one shared LiveData.
 */
public class LoginInfoRepository extends BaseNetworkModel {

    private final MutableLiveData<Resource<LoginInfoModel>> loginLiveData = new MutableLiveData<>();

    public LoginInfoRepository(Application application) {
        super();
    }

    public MutableLiveData<Resource<LoginInfoModel>> getLoginLiveData() {
        return loginLiveData;
    }

    public MutableLiveData<Resource<LoginInfoModel>> requestLogin(String phone, String verifyCode) {
        return enqueue(apiService.login(phone, verifyCode), loginLiveData);
    }
}
