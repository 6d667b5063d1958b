/*
 * Requests the finance solution list through detailService and sends the results into one LiveData
 * that every request shares. Callers observe getResultLiveData and then call requestDetail, and
 * each call writes into that same field rather than a new one.
 */
package com.cylavik.nc.detail.subpage.financedetail.repository;

import android.arch.lifecycle.MutableLiveData;

import com.cylavik.nc.detail.network.DetailRepository;
import com.cylavik.nc.detail.network.model.FinanceDetailModel;

import common.core.mvvm.viewmodel2.Resource;
import common.core.network.ApiCallback;
import common.core.network.ApiRequest;

/**
 * 金融数据仓库
 */

public class FinanceDetailRepository extends DetailRepository {
    private final MutableLiveData<Resource<FinanceDetailModel>> resultLiveData = new MutableLiveData<>();

    public MutableLiveData<Resource<FinanceDetailModel>> getResultLiveData() {
        return resultLiveData;
    }

    public ApiRequest<FinanceDetailModel> requestDetail(String clueId, String clueSource, String type, String extras) {
        ApiRequest apiRequest = new ApiRequest();
        apiRequest.liveData = resultLiveData;
        apiRequest.call = detailService.getFinanceSolutionList(clueId, clueSource, type, extras);
        // The request is returned after it is enqueued, so the caller keeps a handle on both the
        // call and the LiveData it writes to.
        apiRequest.call.enqueue(new ApiCallback(resultLiveData));
        return apiRequest;
    }
}
