/*
 * Sends coupon-claim requests and publishes their outcome through one LiveData that lives as long
 * as the repository. requestCoupon wraps that LiveData in an ApiCallback, enqueues the service
 * call asynchronously and returns a holder with both the LiveData and the call. Every request
 * reports into the same LiveData, so each new result replaces the previous value for observers.
 * Only coupon_id varies between requests, and a null coupon throws a NullPointerException when
 * that id is read.
 */
package com.cylavik.nc.live.modules.live.getticket.model;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.cylavik.nc.core.network.ApiCallback;
import com.cylavik.nc.core.network.model.Coupon;
import com.cylavik.nc.live.network.LiveRepository;

import common.core.mvvm.viewmodel.Resource;
import common.core.network.LiveDataResult;
import common.core.network.model.CommonModel;

public class LiveTicketRepository extends LiveRepository {

    @NonNull
    private final MutableLiveData<Resource<CommonModel>> resultLiveData;

    public LiveTicketRepository() {
        resultLiveData = new MutableLiveData<>();
    }

    public MutableLiveData<Resource<CommonModel>> getResultLiveData() {
        return resultLiveData;
    }

    public LiveDataResult<CommonModel> requestCoupon(Coupon coupon) {
        final ApiCallback<CommonModel> apiCallback = new ApiCallback<>(resultLiveData);

        LiveDataResult<CommonModel> callbacks = new LiveDataResult<>();
        callbacks.liveData = resultLiveData;
        callbacks.call = ticketService.receiveCoupon(coupon.coupon_id,
                "newcar_app_zhibolingquan", "");
        callbacks.call.enqueue(apiCallback);
        return callbacks;
    }
}
