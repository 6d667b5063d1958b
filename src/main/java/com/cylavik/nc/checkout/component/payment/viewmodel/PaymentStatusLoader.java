/*
 * Requests the payment status of one order. The caller sets the parameters and order id first,
 * then calls loadPaymentStatus, which starts the request and hands back its LiveData.
 */
package com.cylavik.nc.checkout.component.payment.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.cylavik.nc.checkout.network.BaseCheckoutRepository;
import com.cylavik.nc.checkout.network.model.PaymentStatus;

import com.cylavik.nc.core.network.ApiCallback;

import common.core.network.LiveDataResult;

import java.util.HashMap;
import java.util.Map;

/**
 * 支付结果Api请求
 */
public class PaymentStatusLoader extends BaseCheckoutRepository {

    private String orderId;

    /**
     * Never null, because setParams replaces null with an empty map, so the query map passed to
     * the API always exists.
     */
    private Map<String, String> params = new HashMap<>();

    public void setParams(Map<String, String> params) {
        this.params = params;
        if (this.params == null) {
            this.params = new HashMap<>();
        }
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public LiveDataResult<PaymentStatus> loadPaymentStatus() {
        LiveDataResult<PaymentStatus> request = new LiveDataResult<>();
        request.liveData = new MutableLiveData<>();

        request.call = api.fetchPaymentStatus(params, orderId);
        request.call.enqueue(new ApiCallback<PaymentStatus>(request.liveData));
        return request;
    }
}
