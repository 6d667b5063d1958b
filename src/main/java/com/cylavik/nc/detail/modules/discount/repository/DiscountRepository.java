/*
 * Requests promotion details for a car from the inherited bffService and delivers them as Resource
 * values through a LiveData that the repository owns.
 */
package com.cylavik.nc.detail.modules.discount.repository;

import android.arch.lifecycle.MutableLiveData;

import com.cylavik.nc.detail.network.DetailRepository;
import com.cylavik.nc.detail.network.model.DiscountModel;

import common.core.mvvm.viewmodel2.Resource;
import common.core.network.ApiCallback;
import common.core.network.ApiRequest;

public class DiscountRepository extends DetailRepository {

    private final MutableLiveData<Resource<DiscountModel>> result;

    public DiscountRepository() {
        super();
        result = new MutableLiveData<>();
    }

    public MutableLiveData<Resource<DiscountModel>> getResult() {
        return result;
    }

    /**
     * The call is kept on the request next to the LiveData. clueId is passed as the second
     * argument of getPromotionDetail.
     */
    public ApiRequest<DiscountModel> requestDiscount(String carId, String clueId) {
        ApiRequest<DiscountModel> request = new ApiRequest<>();
        // Every request from one repository shares this single result LiveData. Observers of
        // getResult therefore see each response, and a later response replaces an earlier one.
        request.liveData = result;
        request.call = bffService.getPromotionDetail(carId, clueId);
        request.call.enqueue(new ApiCallback<>(request.liveData));
        return request;
    }
}
