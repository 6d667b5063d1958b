package com.cylavik.newcar.modules.mine.repository;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.cylavik.newcar.network.BaseNetworkModel;
import com.cylavik.newcar.network.model.CommonModel;

import common.core.mvvm.viewmodel.Resource;

/**
 * Asks for the SMS code of a login. Every request answers on the one shared LiveData.
 */
public class VerifyCodeRepository extends BaseNetworkModel {

    private final MutableLiveData<Resource<CommonModel>> verifyCodeLiveData = new MutableLiveData<>();

    public VerifyCodeRepository(Application application) {
        super();
    }

    public MutableLiveData<Resource<CommonModel>> getVerifyCodeLiveData() {
        return verifyCodeLiveData;
    }

    public MutableLiveData<Resource<CommonModel>> requestVerifyCode(String phone) {
        return enqueue(apiService.sendVerifyCode(phone), verifyCodeLiveData);
    }
}
