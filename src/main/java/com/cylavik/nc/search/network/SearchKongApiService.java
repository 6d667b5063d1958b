/*
 * Declares the search GET endpoints as Retrofit calls, with paths relative to the base URL set up
 * by SearchKongApiRequest. None of them takes parameters, and each response is wrapped in Model.
 * The repositories enqueue these calls and route the results to their LiveData.
 */
package com.cylavik.nc.search.network;

import com.cylavik.nc.search.network.model.hotsearch.HotSearchModel;
import com.cylavik.nc.search.network.model.ranking.RankingModel;
import com.cylavik.nc.search.network.model.recommend.RecommendModel;
import com.cylavik.nc.search.network.model.searchsuggestion.SearchSuggestionModel;

import common.core.network.Model;

import retrofit2.Call;
import retrofit2.http.GET;

public interface SearchKongApiService {

    // 搜索推荐
    @GET("bff-list/api/list/search/resource")
    Call<Model<RecommendModel>> getSearchResource();

    // 热搜key
    @GET("bff-app/api/app/search/hot")
    Call<Model<HotSearchModel>> getHotSearch();

    // 搜索联想词
    @GET("bff-app/api/app/search/suggestion")
    Call<Model<SearchSuggestionModel>> getSearchSuggestion();

    // 排行榜
    @GET("bff-app/api/rank/search")
    Call<Model<RankingModel>> getRanking();

}
