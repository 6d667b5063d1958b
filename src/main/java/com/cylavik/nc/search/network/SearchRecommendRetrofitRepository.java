/*
 * Requests search recommendations for observers of recommendResult.
 */
package com.cylavik.nc.search.network;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cylavik.nc.core.network.ApiCallback;
import com.cylavik.nc.search.network.model.recommend.RecommendModel;

import common.core.mvvm.viewmodel.Resource;
import common.core.network.LiveDataResult;

public class SearchRecommendRetrofitRepository extends SearchRetrofitRepository {

    private final MutableLiveData<Resource<RecommendModel>> recommendResult = new MutableLiveData<>();

    public LiveData<Resource<RecommendModel>> getRecommendResult() {
        return recommendResult;
    }

    /**
     * Each call starts a new request. The returned LiveDataResult carries that call together with
     * recommendResult, and ApiCallback is constructed with that same LiveData.
     */
    public LiveDataResult<RecommendModel> loadRecommend() {
        LiveDataResult<RecommendModel> result = new LiveDataResult<>();
        result.liveData = recommendResult;
        result.call = searchService.getSearchResource();
        result.call.enqueue(new ApiCallback<>(recommendResult));
        return result;
    }


}
