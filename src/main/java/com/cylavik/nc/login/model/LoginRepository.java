/*
 * Logs in with a phone number and a verification code, delivering each response into one LiveData
 * that all calls share and that getLoginLiveData exposes. login returns a holder with that
 * LiveData and the enqueued call.
 */
package com.cylavik.nc.login.model;

import androidx.lifecycle.MutableLiveData;

import com.cylavik.nc.core.network.ApiCallback;
import com.cylavik.nc.core.user.model.LoginInfoModel;
import com.cylavik.nc.login.network.LoginKongRetrofitRepository;

import common.core.mvvm.viewmodel.Resource;
import common.core.network.LiveDataResult;

/**
 * desc   : 管理和输出登录数据
 */
public class LoginRepository extends LoginKongRetrofitRepository {

    private final MutableLiveData<Resource<LoginInfoModel>> loginLiveData = new MutableLiveData<>();

    public MutableLiveData<Resource<LoginInfoModel>> getLoginLiveData() {
        return loginLiveData;
    }

    public LiveDataResult<LoginInfoModel> login(String phone, String code) {
        LiveDataResult<LoginInfoModel> liveDataResult = new LiveDataResult<>();
        liveDataResult.liveData = loginLiveData;
        liveDataResult.call = service.loginByPhoneCode(phone, code);
        // The request runs asynchronously; if a second login starts before the first returns, both
        // results land in the same LiveData.
        liveDataResult.call.enqueue(new ApiCallback<>(liveDataResult.liveData));
        return liveDataResult;
    }
}
