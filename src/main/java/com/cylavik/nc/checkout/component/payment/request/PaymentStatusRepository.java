/*
 * Fetches the checkout detail with the stored params and delivers it through a single LiveData
 * shared across requests. params defaults to an empty map, so requestPaymentStatus can run before
 * setParams. Passing null to setParams also falls back to an empty map.
 */
package com.cylavik.nc.checkout.component.payment.request;

import androidx.lifecycle.MutableLiveData;

import com.cylavik.nc.checkout.network.BaseCheckoutRepository;
import com.cylavik.nc.checkout.network.model.CheckoutDetail;

import com.cylavik.nc.core.network.ApiCallback;

import common.core.mvvm.viewmodel.Resource;
import common.core.network.LiveDataResult;

import java.util.HashMap;
import java.util.Map;

public class PaymentStatusRepository extends BaseCheckoutRepository {

    private final MutableLiveData<Resource<CheckoutDetail>> statusLiveData = new MutableLiveData<>();
    private Map<String, String> params = new HashMap<>();

    public void setParams(Map<String, String> params) {
        this.params = params;
        if (this.params == null) {
            this.params = new HashMap<>();
        }
    }

    public MutableLiveData<Resource<CheckoutDetail>> getStatusLiveData() {
        return statusLiveData;
    }

    /**
     * The returned object's liveData is the same statusLiveData instance, so observers registered
     * through getStatusLiveData see every fetch.
     */
    public LiveDataResult<CheckoutDetail> requestPaymentStatus() {
        final LiveDataResult<CheckoutDetail> request = new LiveDataResult<>();
        request.liveData = statusLiveData;
        request.call = api.fetchCheckout(params);
        request.call.enqueue(new ApiCallback<>(statusLiveData));
        return request;
    }
}
