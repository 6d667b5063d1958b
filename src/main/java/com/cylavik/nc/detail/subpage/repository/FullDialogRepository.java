/*
 * Starts the three detail requests the dialog can make. All three send their response into one
 * shared LiveData through ApiCallback. Each method returns a LiveDataResult holding that shared
 * LiveData and its own call. Because the target is shared, observers see whichever response is
 * written last.
 */
package com.cylavik.nc.detail.subpage.repository;

import androidx.lifecycle.MutableLiveData;

import com.cylavik.nc.core.network.ApiCallback;

import com.cylavik.nc.detail.network.DetailRepository;
import com.cylavik.nc.detail.network.model.FullDialogModel;

import common.core.mvvm.viewmodel.Resource;
import common.core.network.LiveDataResult;

/**
 * 详情页底部弹窗请求接口
 */
public class FullDialogRepository extends DetailRepository {

    /**
     * Shared by every load method and never replaced, so a single observer sees all three kinds of
     * response.
     */
    private final MutableLiveData<Resource<FullDialogModel>> result = new MutableLiveData<>();

    public MutableLiveData<Resource<FullDialogModel>> getResult() {
        return result;
    }

    /**
     * The call is enqueued, so this returns before any response arrives. The id and type go to
     * getFullFinanceSolution.
     */
    public LiveDataResult<FullDialogModel> loadByIdAndType(String id, int type) {
        LiveDataResult<FullDialogModel> request = new LiveDataResult<>();
        request.liveData = result;
        request.call = detailService.getFullFinanceSolution(id, type);
        request.call.enqueue(new ApiCallback<>(request.liveData));
        return request;
    }

    /**
     * The three clue values are passed in order to getStandardLoanCostDetail.
     */
    public LiveDataResult<FullDialogModel> loadByThreeKeys(String clueId, String clueType, String clueSource) {
        LiveDataResult<FullDialogModel> request = new LiveDataResult<>();
        request.liveData = result;
        request.call = detailService.getStandardLoanCostDetail(clueId, clueType, clueSource);
        request.call.enqueue(new ApiCallback<>(request.liveData));
        return request;
    }

    /**
     * Unlike the other two, this uses bffService. The two ints go to getDecorateDetail in order.
     */
    public LiveDataResult<FullDialogModel> loadByPair(int carId, int areaId) {
        LiveDataResult<FullDialogModel> request = new LiveDataResult<>();
        request.liveData = result;
        request.call = bffService.getDecorateDetail(carId, areaId);
        request.call.enqueue(new ApiCallback<>(request.liveData));
        return request;
    }
}
