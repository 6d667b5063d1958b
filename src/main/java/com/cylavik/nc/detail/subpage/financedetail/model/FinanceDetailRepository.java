/*
 * Fetches finance plan lists through the inherited detail API service and feeds them into one
 * LiveData that every load call shares.
 */
package com.cylavik.nc.detail.subpage.financedetail.model;

import androidx.lifecycle.MutableLiveData;

import com.cylavik.nc.core.network.ApiCallback;
import com.cylavik.nc.detail.network.DetailRetrofitRepository;
import com.cylavik.nc.detail.network.model.FinanceDetailModel;

import common.core.mvvm.viewmodel.Resource;
import common.core.network.LiveDataResult;

public class FinanceDetailRepository extends DetailRetrofitRepository {
    private final MutableLiveData<Resource<FinanceDetailModel>> liveData = new MutableLiveData<>();

    public MutableLiveData<Resource<FinanceDetailModel>> getFinanceDetailLiveData() {
        return liveData;
    }

    /**
     * Each call builds a fresh LiveDataResult around the shared LiveData and a new API call,
     * enqueues it with an ApiCallback bound to that LiveData, and returns the result so the caller
     * holds the call handle; repeated loads all write to the same LiveData.
     */
    public LiveDataResult<FinanceDetailModel> loadFinanceDetail(String clueId, String dealerId, String routeId, String outRouteId) {
        LiveDataResult<FinanceDetailModel> liveDataResult = new LiveDataResult<>();
        liveDataResult.liveData = liveData;
        liveDataResult.call = detailApiService.getFinanceSolutionList(clueId, dealerId, routeId, outRouteId);
        liveDataResult.call.enqueue(new ApiCallback<>(liveDataResult.liveData));
        return liveDataResult;
    }
}
