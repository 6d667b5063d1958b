package com.cylavik.nc.search.repository;

import com.cylavik.nc.search.repository.model.hotsearch.HotSearchModel;
import com.cylavik.nc.search.repository.model.resource.ResourceModel;

import common.core.network.Model;

import retrofit2.Call;
import retrofit2.a.f;
import retrofit2.a.t;

/**
 * Instances come from HotSearchApiClient, so both calls go through the GatewayRequest setup.
 */
public interface HotSearchApi {

    @f(a = "bff-app/api/app/search/hot")
    Call<Model<HotSearchModel>> getHotSearch();

    @f(a = "bff-app/api/app/search/resource")
    Call<Model<ResourceModel>> getResource(@t(a = "userPhone") String userPhone);
}
