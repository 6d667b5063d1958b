package com.cylavik.nc.core.network.wechat;

import com.cylavik.nc.core.network.wechat.model.WeChatDialogModel;

import common.core.network.Model;
import common.core.network.model.CommonModel;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 微信相关网络请求service
 */
public interface WeChatService {

    /**
     * 添加并分配线索
     *
     * @param phone     手机号
     * @param chekuanId 车款id
     * @return 添加线索结果
     */
    @FormUrlEncoded
    @POST("clue/api/app/add")
    Call<Model<CommonModel>> submitHomeClue(@Field("phone") String phone,
                                     @Field("chekuanId") String chekuanId,
                                     @Field("cluePlatform") String cluePlatform);


    /**
     * 获取微信弹窗信息
     *
     * @return 微信弹窗信息
     */
    @GET("bff-app/api/app/salerWechat/getWechatDialog")
    Call<Model<WeChatDialogModel>> getWeChatDialog(@Query("expertId") String expertId,
                                                   @Query("title") String title,
                                                   @Query("phone") String phone,
                                                   @Query("chekuanId") String chekuanId,
                                                   @Query("cluePlatform") String cluePlatform);

    /**
     * 获取微信弹窗信息
     *
     * @return 微信弹窗信息
     */
    @GET("marketing/api/coupon/wechat/guide/info")
    Call<Model<WeChatDialogModel.WeChatDialogPopupWindowBean>> getWeChatGuideInfo(@Query("templateId") String templateId);

    /**
     * 获取车源的微信信息
     */
    @GET("bff-app/api/app/salerWechat/getWechatInfo")
    Call<Model<CommonModel>> getWeChatInfo(@Query("carId") String carId,
                                           @Query("productIdSecret") String productIdSecret,
                                           @Query("cluePlatform") String cluePlatform);
}
