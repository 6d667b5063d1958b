package com.cylavik.nc.citylist.network;

import com.cylavik.nc.core.network.model.city.CityLabel;

import common.core.network.Model;

import java.util.ArrayList;

import retrofit2.a.t;

public interface CityPickApi {
    /**
     * Takes one cityId parameter.
     */
    @retrofit2.a.f(a = "city/api/license/city")
    retrofit2.b_2<Model<ArrayList<CityLabel>>> getLicenseCities(@t(a = "cityId") String cityId);

    /**
     * All six values are passed as strings under these exact names. A null value is left to the
     * request layer.
     */
    @retrofit2.a.f(a = "city/api/pickCar/city")
    retrofit2.b_2<Model<ArrayList<CityLabel>>> getPickCarCities(@t(a = "skuId") String skuId, @t(a = "plateCityId") String plateCityId,
                                                                    @t(a = "cityId") String cityId,
                                                                    @t(a = "licenseType") String licenseType,
                                                                    @t(a = "loanType") String loanType,
                                                                    @t(a = "goodsCategory") String goodsCategory);
}
