/*
 * Retrofit interface declaring the app's general endpoints. Each method only builds a
 * Call<Model<T>>, and nothing is sent until a repository enqueues or executes it. The paths are
 * relative and are resolved against the Retrofit instance that CoreKongApiRequest creates. GET
 * methods send their arguments as @Query values, while POST methods are @FormUrlEncoded and send
 * @Field values. getSplashAd takes a @QueryMap and createPayment takes a @FieldMap, so for those
 * two the caller decides which keys go out. Retrofit leaves out null @Query and @Field values
 * rather than sending them empty.
 */
package com.cylavik.nc.core.network.core;

import com.cylavik.nc.core.base.DirectConnectModel;
import com.cylavik.nc.core.clipboardcommand.CommandModel;
import com.cylavik.nc.core.network.cpl.CPLNetModel;
import com.cylavik.nc.core.network.guideaddwechat.GuideAddWeChatModel;
import com.cylavik.nc.core.network.ib.IBNetModel;
import com.cylavik.nc.core.network.ibfloatview.IBFloatModel;
import com.cylavik.nc.core.network.messagecenter.model.UnReadMessageModel;
import com.cylavik.nc.core.network.model.ActiveModel;
import com.cylavik.nc.core.network.model.ConfigModel;
import com.cylavik.nc.core.network.model.ConfigSecondaryModel;
import com.cylavik.nc.core.network.model.CreatePaymentResult;
import com.cylavik.nc.core.network.model.DealStateModel;
import com.cylavik.nc.core.network.model.DynamicTemplateModel;
import com.cylavik.nc.core.network.model.IndexCommentDialogModel;
import com.cylavik.nc.core.network.model.KeywordDefaultModel;
import com.cylavik.nc.core.network.model.LocationCityModel;
import com.cylavik.nc.core.network.model.OrderStatus;
import com.cylavik.nc.core.network.model.PaymentStatus;
import com.cylavik.nc.core.network.model.RightIconModel;
import com.cylavik.nc.core.network.model.SplashAdModel;
import com.cylavik.nc.core.network.model.communityview.CommunityModel;
import com.cylavik.nc.core.network.model.onlineview.OnlineModel;
import com.cylavik.nc.core.network.model.homerecoomend.HomeBottomLayerModel;
import com.cylavik.nc.core.network.model.workwechat.WeChatBindModel;
import com.cylavik.nc.core.network.model.workwechat.WorkWechatOrderModel;
import com.cylavik.nc.core.network.openplatform.model.OpenPlatformModel;
import com.cylavik.nc.core.user.model.EntranceModel;

import common.core.network.Model;
import common.core.network.model.CommonModel;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Some endpoints differ only in their inputs. getDefaultLocationCity and getLocationCity both call
 * city/api/city/location, and only the second adds lat and lng. getDirectConnect sends a source to
 * a store path, while getDefaultDirectConnect sends no parameters to a bff-app path. addFeedback
 * and submitFeedback post the same phone and content fields to different paths. int and long
 * arguments such as source, type, pageType, guidancePosition and lastShowTime are written as
 * decimal text in the query.
 */
public interface CoreKongApiService {

    /**
     * 获取IB弹窗信息
     */
    @GET("other/api/IB/popUps/info")
    Call<Model<IBNetModel>> getIBDialog(@Query("source") int source,
                                        @Query("couponPrice") String couponPrice,
                                        @Query("carId") String carId);

    /**
     * 获取预约
     */
    @GET("bff-detail/api/detail/getAppointment")
    Call<Model<CPLNetModel>> getAppointment(@Query("type") int type,
                                            @Query("carId") String carId,
                                            @Query("productIdSecret") String productIdSecret,
                                            @Query("skuIdSecretId") String skuIdSecretId);

    /**
     * 获取弹窗任务
     */
    @GET("bff-app/api/pop/task")
    Call<Model<IBNetModel.IBDialogBean>> getIbDialog(@Query("lastShowTime") long showTimelimit);

    /**
     * 获取直连客服
     */
    @GET("store/api/app/saler/float")
    Call<Model<DirectConnectModel>> getDirectConnect(@Query("source") String source);

    /**
     * 获取直连客服
     */
    @GET("bff-app/api/app/saler/float")
    Call<Model<DirectConnectModel>> getDefaultDirectConnect();

    /**
     * 同步创建企微工单
     */
    @FormUrlEncoded
    @POST("store/api/workOrder/app/createSync")
    Call<Model<WorkWechatOrderModel>> createWorkOrderSync(@Field("cluePlatform") String cluePlatform,
                                                          @Field("salerId") int salerId);

    /**
     * 获取弹屏内容
     */
    @GET("bff-app/api/pop/firstScreen")
    Call<Model<SplashAdModel>> getSplashAd(@QueryMap Map<String, Object> params);

    /**
     * 获取公共配置
     */
    @GET("bff-app/api/app/configPrimary")
    Call<Model<ConfigModel>> getConfig();

    /**
     * 获取二级配置
     */
    @GET("bff-app/api/app/configSecondary")
    Call<Model<ConfigSecondaryModel>> getSecondaryConfig();

    /**
     * 获取首页浮层数据
     */
    @GET("bff-app/api/new_user_gift/getSuspendedFrame")
    Call<Model<HomeBottomLayerModel>> getSuspendedFrame(@Query("userPhone") String phone);

    /**
     * 获取测试城市数据
     */
    @GET("city/api/city/location")
    Call<Model<LocationCityModel>> getDefaultLocationCity(@Query("isTest") String isTest);

    /**
     * 获取城市数据
     */
    @GET("city/api/city/location")
    Call<Model<LocationCityModel>> getLocationCity(@Query("isTest") String isTest,
                                                   @Query("lat") String latitude,
                                                   @Query("lng") String longitude);

    /**
     * 获取默认关键词
     */
    @GET("bff-app/api/index/keyword/default")
    Call<Model<KeywordDefaultModel>> getKeywordDefault();

    /**
     * 获取渠道激活信息
     */
    @GET("other/api/channel/v2/active/android")
    Call<Model<ActiveModel>> active(@Query("oaid") String oaid,
                                           @Query("imei") String imei,
                                           @Query("ua") String ua,
                                           @Query("android_id") String android_id,
                                           @Query("guid") String guid,
                                           @Query("os_type") String os_type,
                                           @Query("imei_generated") String imei_generated,
                                           @Query("mediaTraceId") String mediaTraceId);

    /**
     * 交易页各个状态的下发
     */
    @GET("order/api/userState/order/status")
    Call<Model<OrderStatus>> getOrderStatus();

    /**
     * 交易入口
     */
    @GET("order/api/trade/entrance")
    Call<Model<DealStateModel>> getDealState(@Query("productIdSecret") String productIdSecret,
                                                 @Query("brand_id") String brandId,
                                                 @Query("chexi_id") String chexiId,
                                                 @Query("chekuan_id") String chekuanId);

    /**
     * 获取评论弹框
     */
    @GET("bff-app/api/pop/comment")
    Call<Model<IndexCommentDialogModel>> getCommentPop();

    /**
     * 创建支付订单
     */
    @FormUrlEncoded
    @POST("payment/api/payment/createOrder")
    Call<Model<CreatePaymentResult>> createPayment(@FieldMap Map<String, String> params);

    /**
     * 获取微信服务号入口
     */
    @GET("wechat/api/wechat/oa/entrance")
    Call<Model<EntranceModel>> getEntrance();

    /**
     * 服务号微信绑定接口
     */
    @GET("bff-app/api/app/salerWechat/bindResult")
    Call<Model<WeChatBindModel>> bindWeChat();

    /**
     * 获取添加微信引导弹窗数据
     */
    @GET("bff-app/api/app/salerWechat/getWechatInstructionDialog")
    Call<Model<GuideAddWeChatModel>> getWechatInstructionDialog(@Query("source") String source);

    /**
     * 获取社区化引导文案
     */
    @GET("bff-detail/api/detail/getCommunityGuidanceText")
    Call<Model<CommunityModel>> getCommunityGuidanceText(@Query("guidancePosition") int guidancePosition);

    /**
     * 获取支付状态
     */
    @GET("payment/api/payment/getStatus")
    Call<Model<PaymentStatus>> getPaymentStatus(@Query("requestSn") String requestSn);

    /**
     * 获取Key
     */
    @GET("bff-app/api/key/get")
    Call<Model<CommandModel>> getCommand(@Query("appKey") String appKey);

    /**
     * 获取右上角未读消息状态
     */
    @GET("uc/api/message/center/unreadStatus")
    Call<Model<RightIconModel>> getRightIcon();

    /**
     * 获取消息盒子未读消息总数
     */
    @GET("uc/api/message/center/unreadCount")
    Call<Model<UnReadMessageModel>> getUnreadMessageCount();

    /**
     * 获取顾问浮窗
     */
    @GET("bff-list/api/list/consultant")
    Call<Model<IBFloatModel>> getIBFloatView();

    /**
     * 获取全部Weex配置
     */
    @GET("generic/api/weexConfig/allWeexConfig")
    Call<Model<DynamicTemplateModel>> getWeexConfig();

    /**
     * 提交反馈
     */
    @FormUrlEncoded
    @POST("uc/api/feedback/add")
    Call<Model<CommonModel>> addFeedback(@Field("phone") String phone,
                                         @Field("content") String content);
    /**
     * 获取线索弹窗内容
     */
    @GET("store/api/cluePopup/content")
    Call<Model<OpenPlatformModel>> getOpenPlatformDialog(@Query("storeId") String storeId,
                                                       @Query("productIdSecret") String productIdSecret);

    /**
     * 获取在线咨询入口
     */
    @GET("bff-app/api/app/onlineView")
    Call<Model<OnlineModel>> getOnlineView(@Query("pageType") int pageType,
                                           @Query("extra") String extra);

    /**
     * 意见反馈: the user's phone and the feedback text
     */
    @FormUrlEncoded
    @POST("user/feedback")
    Call<Model<CommonModel>> submitFeedback(@Field("phone") String phone, @Field("content") String content);
}
