/*
 * Issues the two compare requests for the current detail car: a status query and an add-to-compare
 * request. Each request is enqueued asynchronously, and its callback is given one of two LiveData
 * fields that live as long as the repository. Observers attached once through the getters
 * therefore receive every later response without subscribing again.
 */
package com.cylavik.nc.detail.modules.headertext.model;

import androidx.lifecycle.MutableLiveData;

import com.cylavik.nc.core.network.ApiCallback;
import com.cylavik.nc.detail.network.DetailRetrofitRepository;
import com.cylavik.nc.detail.network.model.CompareResultModel;

import common.core.mvvm.viewmodel.Resource;
import common.core.network.LiveDataResult;
import common.core.network.model.CommonModel;

/**
 * 查询对比状态以及加入对比
 */
public class GetCompareRepository extends DetailRetrofitRepository {

    private final MutableLiveData<Resource<CompareResultModel>> compareResult = new MutableLiveData<>();

    private final MutableLiveData<Resource<CommonModel>> addResult = new MutableLiveData<>();

    public MutableLiveData<Resource<CompareResultModel>> getCompareResult() {
        return compareResult;
    }

    public MutableLiveData<Resource<CommonModel>> getAddResult() {
        return addResult;
    }

    /**
     * The returned LiveDataResult also exposes the enqueued call. The view model discards the
     * return value and relies on the shared compareResult field instead.
     */
    public LiveDataResult<CompareResultModel> loadCompareResult() {
        MutableLiveData<Resource<CompareResultModel>> liveData = compareResult;
        LiveDataResult<CompareResultModel> result = new LiveDataResult<>();
        result.liveData = liveData;
        result.call = detailKongApiService.getCompareNum(getDetailCarId());
        result.call.enqueue(new ApiCallback<>(liveData));
        return result;
    }

    public LiveDataResult<CommonModel> addCompare() {
        MutableLiveData<Resource<CommonModel>> liveData = addResult;
        LiveDataResult<CommonModel> result = new LiveDataResult<>();
        result.liveData = liveData;
        result.call = detailKongApiService.addCompare(getDetailCarId());
        result.call.enqueue(new ApiCallback<>(liveData));
        return result;
    }
}
