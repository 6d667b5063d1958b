/*
 * Fetches group-buy coupon data for a product and sku through the detail API service. Every
 * request enqueues its call with a callback built around the one couponData LiveData. That same
 * object is returned by getCouponData and stored in each LiveDataResult, so repeated requests all
 * feed one shared stream.
 */
package com.cylavik.nc.detail.subpage.groupbuy.model;

import androidx.lifecycle.MutableLiveData;

import com.cylavik.nc.core.network.ApiCallback;
import com.cylavik.nc.detail.network.DetailRetrofitRepository;
import com.cylavik.nc.detail.network.model.GroupBuyCouponModel;

import common.core.mvvm.viewmodel.Resource;
import common.core.network.LiveDataResult;

public class GroupBuyCouponRepository extends DetailRetrofitRepository {
    private final MutableLiveData<Resource<GroupBuyCouponModel>> couponData = new MutableLiveData<>();

    public MutableLiveData<Resource<GroupBuyCouponModel>> getCouponData() {
        return couponData;
    }

    public LiveDataResult<GroupBuyCouponModel> requestCoupons(String productIdSecret, String skuId) {
        LiveDataResult<GroupBuyCouponModel> result = new LiveDataResult<>();
        result.liveData = couponData;
        result.call = detailKongApiService.getGrouponDetailList(productIdSecret, skuId);
        result.call.enqueue(new ApiCallback<>(couponData));
        return result;
    }
}
