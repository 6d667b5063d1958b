/*
 * Queries payment status for the stored pay center order id. Unlike checkout detail, each request
 * gets its own LiveData, so a caller observes each request on its own and can drop a stale one by
 * removing its observers.
 */
package com.cylavik.nc.checkout.component.paymentstatus.model;

import androidx.lifecycle.MutableLiveData;

import com.cylavik.nc.core.network.ApiCallback;
import com.cylavik.nc.core.network.core.CoreRepository;
import com.cylavik.nc.core.network.model.PaymentStatus;

import common.core.mvvm.viewmodel.Resource;
import common.core.network.LiveDataResult;

import java.util.HashMap;
import java.util.Map;

public class PaymentStatusRepository extends CoreRepository {

    // 支付中心订单id
    private String payCenterOrderId;

    // 网络请求参数
    private Map<String, String> params = new HashMap<>();

    public void setParams(Map<String, String> params) {
        this.params = params;
        if (this.params == null) {
            this.params = new HashMap<>();
        }
    }

    /**
     * Read only when requestPaymentStatus builds the call, so it must be set before that.
     */
    public void setPayCenterOrderId(String payCenterOrderId) {
        this.payCenterOrderId = payCenterOrderId;
    }

    /**
     * 请求支付状态
     */
    public LiveDataResult<PaymentStatus> requestPaymentStatus() {
        LiveDataResult<PaymentStatus> liveDataResult = new LiveDataResult<>();
        // A new LiveData per call ensures that replies from an earlier request never reach an
        // observer of a later one.
        MutableLiveData<Resource<PaymentStatus>> mutableLiveData = new MutableLiveData<>();
        liveDataResult.liveData = mutableLiveData;
        liveDataResult.call = this.coreApi.getPaymentStatus(payCenterOrderId);
        liveDataResult.call.enqueue(new ApiCallback<PaymentStatus>(mutableLiveData));
        return liveDataResult;
    }
}
