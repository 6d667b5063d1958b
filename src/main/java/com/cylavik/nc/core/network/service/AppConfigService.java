/*
 * Describes the gateway config endpoints as Retrofit calls, each returning its data inside Model.
 * ConfigServiceProvider and SalerServiceProvider both create this interface, so each endpoint's
 * full URL and timeout depend on which provider's instance is used.
 */
package com.cylavik.nc.core.network.service;

import com.cylavik.nc.core.base.DirectConnectModel;
import com.cylavik.nc.core.network.model.AppConfig;
import com.cylavik.nc.core.network.model.DealStateModel;
import com.cylavik.nc.core.network.model.DetailConfigModel;
import com.cylavik.nc.core.network.model.homerecoomend.HomeBottomLayerModel;

import common.core.network.Model;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface AppConfigService {

    /**
     * Takes a source query, while getSalerFloatBff below takes no parameters; both return
     * DirectConnectModel from different paths.
     */
    @GET("store/api/app/saler/float")
    Call<Model<DirectConnectModel>> getSalerFloat(@Query("source") String source);

    @GET("order/api/trade/entrance")
    Call<Model<DealStateModel>> getTradeEntrance(@Query("productIdSecret") String productIdSecret,
                                                @Query("brand_id") String brandId,
                                                @Query("chexi_id") String chexiId,
                                                @Query("chekuan_id") String chekuanId);

    @GET("bff-detail/api/detail/app/config")
    Call<Model<DetailConfigModel>> getDetailConfig();

    @GET("bff-app/api/app/config")
    Call<Model<AppConfig>> getAppConfig();

    @GET("bff-app/api/app/saler/float")
    Call<Model<DirectConnectModel>> getSalerFloatBff();

    /**
     * Retrofit leaves userPhone out of the URL when it is null.
     */
    @GET("bff-app/api/new_user_gift/getSuspendedFrame")
    Call<Model<HomeBottomLayerModel>> getSuspendedFrame(@Query("userPhone") String userPhone);

}
