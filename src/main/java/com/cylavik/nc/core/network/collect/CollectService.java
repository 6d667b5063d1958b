package com.cylavik.nc.core.network.collect;

import com.cylavik.nc.core.network.model.CollectModel;

import common.core.network.Model;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 网络接口层
 */
public interface CollectService {
    //  取消收藏
    @FormUrlEncoded
    @POST("uc/api/car/attention/app/uncollect")
    Call<Model<CollectModel>> uncollect(@Field("carId") String carId,
                                        @Field("productIdSecret") String productSecret);

    //  收藏
    @FormUrlEncoded
    @POST("uc/api/car/attention/app/collect")
    Call<Model<CollectModel>> collect(@Field("sceneId") String sceneId,
                                      @Field("carId") String carId,
                                      @Field("productIdSecret") String productIdSecret,
                                      @Field("clue_platform") String cluePlatform,
                                      @Field("phone") String phone);

    //  获取收藏状态，是否收藏过
    @GET("uc/api/car/attention/app/get")
    Call<Model<CollectModel>> getCollectStatus(@Query("carId") String carId,
                                               @Query("productIdSecret") String productIdSecret);

}
