/*
 * Sends payment-creation requests and publishes every outcome to one LiveData that this repository
 * owns. Each createOrder call enqueues a new request but reports into the same createPaymentData,
 * so observers see the latest result. The returned LiveDataResult also exposes the call itself.
 */
package com.cylavik.nc.core.network;

import androidx.lifecycle.MutableLiveData;

import com.cylavik.nc.core.network.core.CoreRepository;
import com.cylavik.nc.core.network.model.CreatePaymentResult;

import common.core.mvvm.viewmodel.Resource;
import common.core.network.LiveDataResult;

import java.util.Map;

public class AddOrderRepository extends CoreRepository {

    private final MutableLiveData<Resource<CreatePaymentResult>> createPaymentData = new MutableLiveData<>();

    public MutableLiveData<Resource<CreatePaymentResult>> getCreatePaymentData() {
        return createPaymentData;
    }

    public LiveDataResult<CreatePaymentResult> createOrder(Map<String, String> parameters) {
        LiveDataResult<CreatePaymentResult> orderResult = new LiveDataResult<>();
        orderResult.liveData = createPaymentData;
        orderResult.call = coreApi.createPayment(parameters);
        orderResult.call.enqueue(new ApiCallback<>(createPaymentData));
        return orderResult;
    }
}
