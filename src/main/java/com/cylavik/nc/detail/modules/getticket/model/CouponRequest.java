/*
 * Asks the detail service to receive a coupon and publishes the outcome into one LiveData shared
 * by every request from this instance. Each call builds an ApiRequest, enqueues its call with an
 * ApiCallback writing to that LiveData, and returns the request.
 */
package com.cylavik.nc.detail.modules.getticket.model;

import android.arch.lifecycle.MutableLiveData;

import com.cylavik.nc.core.network.model.Coupon;
import com.cylavik.nc.detail.network.DetailRepository;

import common.core.mvvm.viewmodel2.Resource;
import common.core.network.ApiCallback;
import common.core.network.ApiRequest;
import common.core.network.model.CommonModel;

public class CouponRequest extends DetailRepository {

    private final MutableLiveData<Resource<CommonModel>> resultLiveData = new MutableLiveData<>();

    public MutableLiveData<Resource<CommonModel>> getResult() {
        return resultLiveData;
    }

    public ApiRequest<CommonModel> requestCoupon(Coupon bean) {
        return requestCoupon(bean.coupon_id);
    }

    public ApiRequest<CommonModel> requestCoupon(String couponId) {
        ApiRequest<CommonModel> request = new ApiRequest<>();
        request.liveData = resultLiveData;
        // Sends a fixed source tag and the saved car id alongside the coupon id.
        request.call = detailService.receiveCoupon(couponId, "newcar_app_coupon", getSavedCarId());
        request.call.enqueue(new ApiCallback<>(request.liveData));
        return request;
    }

}
