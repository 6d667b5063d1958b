package com.cylavik.nc.detail.subpage.repository;

import android.arch.lifecycle.MutableLiveData;

import com.cylavik.nc.detail.network.DetailRepository;
import com.cylavik.nc.detail.network.model.FullDialogModel;

import common.core.mvvm.viewmodel2.Resource;
import common.core.network.ApiCallback;
import common.core.network.ApiRequest;

/**
 * 详情页底部弹窗请求接口
 */
public class FullDialogRepository extends DetailRepository {

    /**
     * All three load methods write into this one LiveData, so overlapping requests race. Whichever
     * response arrives last is what observers see.
     */
    private final MutableLiveData<Resource<FullDialogModel>> result = new MutableLiveData<>();

    public MutableLiveData<Resource<FullDialogModel>> getResult() {
        return result;
    }

    /**
     * Enqueues at once. The returned request already holds the live call and the shared LiveData.
     */
    public ApiRequest<FullDialogModel> loadByIdAndType(String id, int type) {
        ApiRequest<FullDialogModel> request = new ApiRequest<>();
        request.liveData = result;
        request.call = detailService.getFullFinanceSolution(id, type);
        request.call.enqueue(new ApiCallback<>(request.liveData));
        return request;
    }

    /**
     * Same sink as the other loads, but the call goes through detailService using the three clue
     * strings.
     */
    public ApiRequest<FullDialogModel> loadByThreeKeys(String clueId, String clueType, String clueSource) {
        ApiRequest<FullDialogModel> request = new ApiRequest<>();
        request.liveData = result;
        request.call = detailService.getStandardLoanCostDetail(clueId, clueType, clueSource);
        request.call.enqueue(new ApiCallback<>(request.liveData));
        return request;
    }

    public ApiRequest<FullDialogModel> loadByPair(int carId, int areaId) {
        ApiRequest<FullDialogModel> request = new ApiRequest<>();
        request.liveData = result;
        // Unlike the other two loads, this one goes through bffService.
        request.call = bffService.getDecorateDetail(carId, areaId);
        request.call.enqueue(new ApiCallback<>(request.liveData));
        return request;
    }
}
