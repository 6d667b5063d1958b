/*
 * Starts the promotion-detail request and routes its response into one LiveData that this
 * repository owns and reuses on every call.
 */
package com.cylavik.nc.detail.modules.discount.model;

import androidx.lifecycle.MutableLiveData;

import com.cylavik.nc.core.network.ApiCallback;
import com.cylavik.nc.detail.network.DetailRetrofitRepository;
import com.cylavik.nc.detail.network.model.DiscountModel;

import common.core.mvvm.viewmodel.Resource;
import common.core.network.LiveDataResult;

/**
 * 优惠券、补贴列表请求仓库
 */
public class DiscountRepository extends DetailRetrofitRepository {
    /**
     * Shared by every fetchDiscount call, so an observer attached once through getLiveData also
     * sees each later response.
     */
    private final MutableLiveData<Resource<DiscountModel>> liveData = new MutableLiveData<>();

    /**
     * 请求优惠券、补贴列表数据
     */
    public LiveDataResult<DiscountModel> fetchDiscount(String couponId, String shopId,
                                                       String activityId, String isLogin) {
        LiveDataResult<DiscountModel> result = new LiveDataResult<>();
        result.liveData = liveData;
        result.call = detailKongApiService.getPromotionDetail(couponId, shopId, activityId, isLogin);
        // The call runs asynchronously and ApiCallback writes into the shared liveData; the result
        // also carries the call handle alongside that LiveData.
        result.call.enqueue(new ApiCallback<>(liveData));
        return result;
    }

    public MutableLiveData<Resource<DiscountModel>> getLiveData() {
        return liveData;
    }
}
