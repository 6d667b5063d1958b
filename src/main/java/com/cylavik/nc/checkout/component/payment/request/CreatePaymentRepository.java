/*
 * Sends the create-payment request and publishes its outcome through one long-lived LiveData,
 * which callers observe once and reuse for every request. params starts null and is passed
 * straight to the API call, so setParams should run before createPayment. A null map given to
 * setParams is replaced by an empty one.
 */
package com.cylavik.nc.checkout.component.payment.request;

import androidx.lifecycle.MutableLiveData;

import com.cylavik.nc.checkout.network.BaseCheckoutRepository;
import com.cylavik.nc.checkout.network.model.CreatePaymentResult;

import com.cylavik.nc.core.network.ApiCallback;

import common.core.mvvm.viewmodel.Resource;
import common.core.network.LiveDataResult;

import java.util.HashMap;
import java.util.Map;

public class CreatePaymentRepository extends BaseCheckoutRepository {

    private Map<String, String> params;
    private final MutableLiveData<Resource<CreatePaymentResult>> createPaymentLiveData = new MutableLiveData<>();

    public void setParams(Map<String, String> params) {
        this.params = params;
        if (this.params == null) {
            this.params = new HashMap<>();
        }
    }

    public MutableLiveData<Resource<CreatePaymentResult>> getCreatePaymentLiveData() {
        return createPaymentLiveData;
    }

    /**
     * Each call enqueues a new asynchronous request, and ApiCallback is given the shared LiveData
     * to deliver into, so results of repeated calls all reach the same observer. The returned
     * LiveDataResult holds the call, so a caller can cancel it.
     */
    public LiveDataResult<CreatePaymentResult> createPayment(int type, double payValue) {
        final LiveDataResult<CreatePaymentResult> request = new LiveDataResult<>();
        request.liveData = createPaymentLiveData;
        request.call = api.createPayment(params, type, payValue);
        request.call.enqueue(new ApiCallback<>(createPaymentLiveData));
        return request;
    }
}
