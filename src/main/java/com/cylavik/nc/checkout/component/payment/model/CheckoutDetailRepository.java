/*
 * Fetches checkout detail through the inherited apiService and posts every reply to one LiveData
 * that lasts as long as the repository.
 */
package com.cylavik.nc.checkout.component.payment.model;

import androidx.lifecycle.MutableLiveData;

import com.cylavik.nc.checkout.network.CheckoutRepository;
import com.cylavik.nc.checkout.network.model.CheckoutDetail;
import com.cylavik.nc.core.network.ApiCallback;

import common.core.mvvm.viewmodel.Resource;
import common.core.network.LiveDataResult;

import java.util.HashMap;
import java.util.Map;

/**
 * CheckoutDetail 请求model层
 */
public class CheckoutDetailRepository extends CheckoutRepository {

    /**
     * A single shared LiveData: every request posts here, so an observer registered once sees the
     * reply to each later request.
     */
    private final MutableLiveData<Resource<CheckoutDetail>> checkoutDetailLiveData = new MutableLiveData<>();

    // 网络请求参数
    private Map<String, String> params = new HashMap<>();

    /**
     * Null is replaced with an empty map, so fetchCheckoutDetail always receives a map.
     */
    public void setParams(Map<String, String> params) {
        this.params = params;
        if (this.params == null) {
            this.params = new HashMap<>();
        }
    }

    public MutableLiveData<Resource<CheckoutDetail>> getCheckoutDetailLiveData() {
        return checkoutDetailLiveData;
    }

    /**
     * 请求CheckoutDetail
     */
    public LiveDataResult<CheckoutDetail> requestCheckoutDetail() {
        // The returned wrapper carries the call so that a caller can cancel it. Its liveData is
        // the shared instance, not a new one per request.
        LiveDataResult<CheckoutDetail> liveDataResult = new LiveDataResult<>();
        liveDataResult.liveData = checkoutDetailLiveData;
        liveDataResult.call = apiService.fetchCheckoutDetail(params);
        liveDataResult.call.enqueue(new ApiCallback<CheckoutDetail>(checkoutDetailLiveData));
        return liveDataResult;
    }
}
