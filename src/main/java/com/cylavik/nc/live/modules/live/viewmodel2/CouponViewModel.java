/*
 * Sends coupon claim requests through the inherited couponApi, handing the same messages LiveData
 * to each ApiRequest and to its ApiCallback, so CouponPresenter observes one stream for all
 * claims.
 */
package com.cylavik.nc.live.modules.live.viewmodel2;

import android.arch.lifecycle.MutableLiveData;

import com.cylavik.nc.core.network.model.Coupon;
import com.cylavik.nc.live.network.LiveServices;

import common.core.mvvm.viewmodel2.Resource;
import common.core.network.ApiCallback;
import common.core.network.ApiRequest;
import common.core.network.model.CommonModel;

public class CouponViewModel extends LiveServices {

    private final MutableLiveData<Resource<CommonModel>> messages = new MutableLiveData<>();

    public MutableLiveData<Resource<CommonModel>> getResult() {
        return messages;
    }

    /**
     * 领取优惠券
     */
    public ApiRequest<CommonModel> receiveCoupon(Coupon coupon) {
        ApiRequest<CommonModel> apiRequest = new ApiRequest<>();
        MutableLiveData<Resource<CommonModel>> liveData = messages;
        apiRequest.liveData = liveData;
        // coupon must not be null because its coupon_id is read; the source tag is a fixed string
        // and the third argument is always empty.
        apiRequest.call = couponApi.receiveCoupon(coupon.coupon_id, "newcar_app_zhibolingquan", "");
        apiRequest.call.enqueue(new ApiCallback<CommonModel>(liveData));
        return apiRequest;
    }

}
