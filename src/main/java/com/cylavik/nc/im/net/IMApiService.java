package com.cylavik.nc.im.net;

import com.cylavik.nc.im.model.CarCardModel;
import com.cylavik.nc.im.model.CreateImModel;
import com.cylavik.nc.im.model.ImSuggestionModel;

import common.core.network.Model;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * IM Api Service
 */
public interface IMApiService {

    /**
     * 创建IM请求接口
     *
     * @param pageSource pageSource
     * @return 创建IM请求
     */
    @GET("store/api/im/initParam")
    Call<Model<CreateImModel>> getInitParam(@Query("pageSource") String pageSource);

    /**
     * 获取智能推荐问题
     *
     * @param sceneId          场景ID
     * @param count            问题数量
     * @param question         原问题
     * @param requestTimeStamp 时间戳
     * @param type             类型
     * @return 智能推荐问题
     */
    @GET("store/api/im/chatSuggestion")
    Call<Model<ImSuggestionModel>> getChatSuggestion(@Query("sceneId") String sceneId, @Query("count") int count, @Query("question") String question
            , @Query("requestTimeStamp") long requestTimeStamp, @Query("type") int type);

    /**
     * 获取IM中车卡片信息
     *
     * @param productNo       车辆id
     * @param productIdSecret 车型id密文
     * @param skuIdSecret     车辆id密文
     * @param carColorId      颜色
     * @return IM中车卡片信息
     */
    @GET("car/api/carCard/spuId/im")
    Call<Model<CarCardModel>> getCarCard(@Query("carId") String productNo, @Query("productIdSecret") String productIdSecret, @Query("skuIdSecret") String skuIdSecret, @Query("carColorId") String carColorId);

    /**
     * 提交评价
     *
     * @param extendedInfos 字段 chatId
     * @param howService    字段 ctx
     * @param chatProId     字段 msgId（消息ID）
     * @param isSolve       字段 score
     * @param evalList      字段 sovled2
     * @param evalContent   字段 tags
     * @param isLabelShow   字段 remark
     * @return 提交评价请求
     */
    @FormUrlEncoded
    @POST("store/api/im/evalCard")
    Call<Model<Object>> submitEvaluation(@Field("chatId") long extendedInfos, @Field("ctx") String howService, @Field("msgId") long chatProId,
                                         @Field("score") int isSolve,
                                         @Field("sovled2") int evalList, @Field("tags") String evalContent, @Field("remark") String isLabelShow);
}
