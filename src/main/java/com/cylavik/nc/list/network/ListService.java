/*
 * Retrofit endpoints for the car list screen: brand, tag and option lookups, the filtered car
 * list, lead and coupon form posts, and a success-page list. Every method returns a Call wrapping
 * Model, so the caller chooses whether to enqueue or execute it.
 */
package com.cylavik.nc.list.network;

import com.cylavik.nc.list.network.model.CarSeriesModel;
import com.cylavik.nc.list.carlist.CarListResponse;
import com.cylavik.nc.list.carlist.CarListResult;
import com.cylavik.nc.list.network.model.CarBrandsModel;
import com.cylavik.nc.list.carlist.FilterOptions;
import com.cylavik.nc.list.network.model.ListResult;
import com.cylavik.nc.list.network.model.OptionModel;

import common.core.network.Model;
import common.core.network.model.CommonModel;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ListService {

    @GET("category/brand/list")
    Call<Model<CarSeriesModel>> getBrandList();

    @GET("option/list")
    Call<Model<FilterOptions>> getOptionList();

    @GET("category/tag/list")
    Call<Model<CarBrandsModel>> getCategoryTagList(@Query("brand_id") String brandId);

    /**
     * Every map entry becomes a query parameter, and Retrofit rejects a null key or value in a
     * QueryMap, so callers must drop empty filters before calling.
     */
    @GET("car/list")
    Call<Model<CarListResponse>> getCarList(@QueryMap Map<String, String> requestParams);

    /** The same list, as the older native list reads it. */
    @GET("car/list")
    Call<Model<ListResult>> getListResult(@QueryMap Map<String, String> requestParams);

    /** The same options, as the older native list reads them. */
    @GET("option/list")
    Call<Model<OptionModel>> getOptionModel();

    @FormUrlEncoded
    @POST("car/intent")
    Call<Model<CommonModel>> submitCarIntent(@Field("phone") String phone, @Field("city_id") String cityId, @Field("brand_id") String brandId, @Field("chexi_id") String Id,
                                             @Field("clue_platform") String cluePlatform);

    /**
     * The leading slash makes Retrofit resolve this path against the host root instead of
     * appending it to the base URL's path.
     */
    @FormUrlEncoded
    @POST("/coupon/receive")
    Call<Model<CommonModel>> receiveCoupon(@Field("template_ids") String id, @Field("clue_platform") String platform, @Field("car_id") String carId);

    /**
     * A null carType or price is left out of the query string.
     */
    @GET("car/list/success")
    Call<Model<CarListResult>> getCarListSuccess(@Query("car_type") String carType, @Query("price") String price);
}
