/*
 * Issues the finance-stages request for a car and delivers its outcome through one LiveData that
 * the repository holds. fetchFinanceDetail builds the call on the inherited detailKongApiService,
 * enqueues it with an ApiCallback bound to that LiveData, and returns the call and the LiveData
 * together. Observers of getResultLiveData therefore receive the results of every fetch made on
 * this instance.
 */
package com.cylavik.nc.detail.subpage.financedetailimprove.model;

import androidx.lifecycle.MutableLiveData;

import com.cylavik.nc.core.network.ApiCallback;
import com.cylavik.nc.detail.network.DetailRetrofitRepository;
import com.cylavik.nc.detail.network.model.FinanceDetailImproveModel;

import common.core.mvvm.viewmodel.Resource;
import common.core.network.LiveDataResult;

/**
 * describe:  DetailRetrofitRepository 的子类
 */

public class FinanceDetailImproveRepository extends DetailRetrofitRepository {

    /**
     * LiveData数据对象
     */
    private final MutableLiveData<Resource<FinanceDetailImproveModel>> resultLiveData = new MutableLiveData<>();

    public MutableLiveData<Resource<FinanceDetailImproveModel>> getResultLiveData() {
        return resultLiveData;
    }

    /**
     * 请求网络
     */
    public LiveDataResult<FinanceDetailImproveModel> fetchFinanceDetail(String carId, int auto_parma_id,
                                                              String version,String package_id) {
        LiveDataResult<FinanceDetailImproveModel> liveDataResult = new LiveDataResult<>();
        // Every fetch shares this same LiveData, so a later response replaces an earlier one for
        // all observers.
        liveDataResult.liveData = resultLiveData;
        liveDataResult.call = detailKongApiService.getFinanceStagesList(carId, auto_parma_id, version, package_id);
        liveDataResult.call.enqueue(new ApiCallback<FinanceDetailImproveModel>(liveDataResult.liveData));
        return liveDataResult;
    }
}
