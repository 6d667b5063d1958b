/*
 * Loads the user agreement from the network into one MutableLiveData that callers watch through
 * getAgreement. requestAgreement enqueues the call, and ApiCallback posts the result into that
 * same LiveData. Observers attached through getAgreement on this instance therefore receive each
 * response.
 */
package com.cylavik.newcar.modules.main.model;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cylavik.nc.core.network.ApiCallback;
import com.cylavik.nc.core.network.mall.MallRetrofitRepository;
import com.cylavik.nc.core.network.model.agreement.AgreementModel;

import common.core.mvvm.viewmodel.Resource;
import common.core.network.LiveDataResult;

public class AgreementRepository extends MallRetrofitRepository {

    /**
     * One LiveData per repository instance, shared by getAgreement and every requestAgreement
     * call.
     */
    private final MutableLiveData<Resource<AgreementModel>> agreementLiveData = new MutableLiveData<>();

    public LiveData<Resource<AgreementModel>> getAgreement(){
        return agreementLiveData;
    }

    /**
     * 请求用户协议信息
     */
    public LiveDataResult<AgreementModel> requestAgreement() {
        LiveDataResult<AgreementModel> result = new LiveDataResult<>();
        // Reusing the shared LiveData instead of a new one sends the response to observers already
        // registered via getAgreement.
        result.liveData = agreementLiveData;
        result.call = kongApiService.getUserAgreement();
        result.call.enqueue(new ApiCallback<>(result.liveData));
        return result;
    }

}
