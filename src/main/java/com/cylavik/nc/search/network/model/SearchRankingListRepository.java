/*
 * Requests the search ranking lists for observers of rankingResult, in the same way as the
 * recommendation repository.
 */
package com.cylavik.nc.search.network.model;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cylavik.nc.core.network.ApiCallback;
import com.cylavik.nc.search.network.SearchRetrofitRepository;
import com.cylavik.nc.search.network.model.ranking.RankingModel;

import common.core.mvvm.viewmodel.Resource;
import common.core.network.LiveDataResult;

public class SearchRankingListRepository extends SearchRetrofitRepository {

    private final MutableLiveData<Resource<RankingModel>> rankingResult = new MutableLiveData<>();

    public LiveData<Resource<RankingModel>> getRankingResult() {
        return rankingResult;
    }

    /**
     * Each call enqueues a fresh request and returns it bundled with rankingResult. ApiCallback is
     * constructed with that same LiveData.
     */
    public LiveDataResult<RankingModel> loadRanking() {
        LiveDataResult<RankingModel> result = new LiveDataResult<>();
        result.liveData = rankingResult;
        result.call = searchService.getRanking();
        result.call.enqueue(new ApiCallback<>(rankingResult));
        return result;
    }

}
