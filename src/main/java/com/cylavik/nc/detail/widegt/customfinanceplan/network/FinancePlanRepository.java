/*
 * Sends the finance plan requests asynchronously and reports their results through two LiveData
 * fields held by the repository: one for the fetched plan, one for the submission result. Each
 * call enqueues a Retrofit Call with an ApiCallback that targets the matching LiveData, then
 * returns both to the caller in a LiveDataResult. Because the LiveData objects are shared,
 * repeated calls publish into the same object and observers see each result in turn.
 */
package com.cylavik.nc.detail.widegt.customfinanceplan.network;

import androidx.lifecycle.MutableLiveData;

import com.cylavik.nc.core.network.ApiCallback;
import com.cylavik.nc.detail.widegt.customfinanceplan.module.FinancePlanBean;
import com.cylavik.nc.detail.widegt.customfinanceplan.module.FinancePlanResult;

import common.core.mvvm.viewmodel.Resource;
import common.core.network.LiveDataResult;
import common.core.utils.GsonUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class FinancePlanRepository {


    final MutableLiveData<Resource<FinancePlanBean>> planLiveData = new MutableLiveData<>();
    final MutableLiveData<Resource<Object>> resultLiveData = new MutableLiveData<>();
    private FinanceApiService apiService;

    public FinancePlanRepository() {
        apiService = FinancePlanRequest.getDefaultTimeout().getApiService();
    }

    public MutableLiveData<Resource<FinancePlanBean>> getPlanLiveData() {
        return planLiveData;
    }

    public MutableLiveData<Resource<Object>> getResultLiveData() {
        return resultLiveData;
    }

    public LiveDataResult<FinancePlanBean> fetchPlan(String productIdSecret, String source) {
        LiveDataResult<FinancePlanBean> liveDataResult = new LiveDataResult<>();
        liveDataResult.call = apiService.fetchPlan(productIdSecret, source);
        liveDataResult.liveData = planLiveData;
        // The callback gets the same LiveData that getPlanLiveData exposes, so observers of the
        // getter receive this call's result.
        liveDataResult.call.enqueue(new ApiCallback<>(liveDataResult.liveData));
        return liveDataResult;
    }

    public LiveDataResult<Object> submitPlan(FinancePlanResult planResult) {
        LiveDataResult<Object> liveDataResult = new LiveDataResult<>();
        liveDataResult.liveData = resultLiveData;
        String paramBody = GsonUtil.getInstance().toJson(planResult);
        // The plan is sent as a UTF-8 JSON string built from the public fields of
        // FinancePlanResult.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), paramBody);
        liveDataResult.call = apiService.createPlan(requestBody);
        liveDataResult.call.enqueue(new ApiCallback<>(liveDataResult.liveData));
        return liveDataResult;
    }
}
