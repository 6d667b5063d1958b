package com.cylavik.nc.citylist.network;

import com.cylavik.nc.core.network.model.city.CityListResponse;

import common.core.network.Model;

import retrofit2.a.t;

public interface CityListApi {
    /**
     * Parameters are sent under the names list_type and isTest.
     */
    @retrofit2.a.f(a = "city/list")
    retrofit2.b_2<Model<CityListResponse>> getCityList(@t(a = "list_type") String listType, @t(a = "isTest") String isTest);
}
