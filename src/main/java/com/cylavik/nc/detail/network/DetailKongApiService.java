package com.cylavik.nc.detail.network;

import com.cylavik.nc.detail.modules.videolist.model.VideoListPageModel;
import com.cylavik.nc.detail.network.model.AppointmentInfoModel;
import com.cylavik.nc.detail.network.model.CallSalesModel;
import com.cylavik.nc.detail.network.model.CluePopWindowModel;
import com.cylavik.nc.detail.network.model.CompareResultModel;
import com.cylavik.nc.detail.network.model.ConfigDetailModel;
import com.cylavik.nc.detail.network.model.CutPriceNoticeModel;
import com.cylavik.nc.detail.network.model.DiscountModel;
import com.cylavik.nc.detail.network.model.FinanceDetailImproveModel;
import com.cylavik.nc.detail.network.model.FullDialogModel;
import com.cylavik.nc.detail.network.model.FullPricePlanModel;
import com.cylavik.nc.detail.network.model.GroupBuyCouponModel;
import com.cylavik.nc.detail.network.model.HeaderAllPicModel;
import com.cylavik.nc.detail.network.model.InstalmentPlanDetailModel;
import com.cylavik.nc.detail.network.model.Misc;
import com.cylavik.nc.detail.network.model.OfferPriceInfoModel;
import com.cylavik.nc.detail.network.model.OrderStatusModel;
import com.cylavik.nc.detail.network.model.ShopAlertModel;
import com.cylavik.nc.detail.network.model.VideoDetailModel;
import com.cylavik.nc.detail.network.model.VideoListModel;
import com.cylavik.nc.detail.subpage.fullpricenew.model.FullPriceDetailModel;
import com.cylavik.nc.dynamicmodule.network.model.NetModuleData;

import common.core.network.Model;
import common.core.network.model.CommonModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 车源详情Kong接口
 */
public interface DetailKongApiService {

    /**
     * 获取抽奖红包
     */
    @POST("bff-app/api/redPacket/club")
    Call<Model<CluePopWindowModel>> getRedPacketClub();

    /**
     * 获取基础信息接口
     */
    @GET("bff-detail/api/detail/basicInfo")
    Call<Model<NetModuleData<Misc>>> getBasicInfo(@Query("productIdSecret") String productId,
                                                  @Query("skuIdSecret") String skuIdSecret
    );

    /**
     * 获取专属直降/置换钜惠信息
     */
    @GET("car/api/car/app/finance/advantage")
    Call<Model<NetModuleData<Misc>>> getFinanceAdvantage(
            @Query("abResult") int abResult,
            @Query("productIdSecret") String productId,
            @Query("carId") String carId,
            @Query("skuIdSecret") String skuIdSecret
    );

    /**
     * 获得展示价格信息
     *
     * @param productId SKU的ID productIdSecret
     * @param carId     车源id
     */
    @GET("bff-detail/api/detail/carPriceDisplay")
    Call<Model<NetModuleData<Misc>>> getCarPriceDisplay(@Query("productIdSecret") String productId,
                                                        @Query("carId") String carId,
                                                        @Query("skuIdSecret") String skuIdSecret);

    /**
     * 获取车源简介
     */
    @GET("bff-detail/api/detail/brief")
    Call<Model<NetModuleData<Misc>>> getBrief(@Query("productIdSecret") String productId,
                                              @Query("carId") String carId,
                                              @Query("skuIdSecret") String skuIdSecret);

    /**
     * 全款购买方案
     */
    @GET("car/api/car/app/finance/fullprice")
    Call<Model<FullPricePlanModel>> getFullPricePlan(
            @Query("productIdSecret") String productId,
            @Query("carId") String carId,
            @Query("skuIdSecret") String skuIdSecret
    );

    /**
     * 服务顾问
     */
    @GET("bff-detail/api/detail/serviceAdvisor")
    Call<Model<NetModuleData<Misc>>> getServiceAdvisor(@Query("productIdSecret") String productId,
                                                       @Query("carId") String carId,
                                                       @Query("skuIdSecret") String skuIdSecret);

    /**
     * 车源详情信息   --参数配置tab
     */
    @GET("car/api/car/detail/presentation")
    Call<Model<ConfigDetailModel>> getCarPresentation(@Query("productIdSecret") String productId,
                                                      @Query("abResult") int abResult,
                                                      @Query("skuIdSecret") String skuIdSecret);


    /**
     * 按id获取套餐详情
     */
    @GET("car/api/car/app/finance/packageById")
    Call<Model<FullDialogModel>> getPackageById(@Query("packageId") String packageId);

    /**
     * 获取装饰套餐详情
     */
    @GET("car/api/buycar/decorate/detail")
    Call<Model<FullDialogModel>> getDecorateDetail(@Query("packageId") int packageId,
                                                   @Query("cityId") int cityId);

    /**
     * 详情页猜你喜欢
     */
    @GET("bff-detail/api/detail/recommend")
    Call<Model<NetModuleData<Misc>>> getRecommend(@Query("carId") String carId,
                                                  @Query("productIdSecret") String productId,
                                                  @Query("skuIdSecret") String skuIdSecret);

    /**
     * 获取FooterBar
     *
     * @param cityId    source
     * @param carId     车源id
     * @param productId SKU的ID productIdSecret
     */
    @GET("bff-detail/api/footbar/get")
    Call<Model<NetModuleData<Misc>>> getFootbar(@Query("source") int cityId,
                                                @Query("carId") String carId,
                                                @Query("productIdSecret") String productId,
                                                @Query("skuIdSecret") String skuIdSecret,
                                                @Query("carColorId") String carColorId);

    /**
     * 获取整合后的底部按钮
     *
     * @param cityId    source
     * @param carId     车源id
     * @param productId SKU的ID productIdSecret
     */
    @GET("bff-detail/api/footbar/getIntegration")
    Call<Model<NetModuleData<Misc>>> getFootbarIntegration(@Query("source") int cityId,
                                                           @Query("carId") String carId,
                                                           @Query("productIdSecret") String productId,
                                                           @Query("skuIdSecret") String skuIdSecret,
                                                           @Query("carColorId") String carColorId);

    /**
     * 预约订单的状态
     *
     * @param productId SKU的ID productIdSecret
     */
    @GET("bff-detail/api/footbar/depositStatus")
    Call<Model<OrderStatusModel>> getDepositStatus(@Query("productIdSecret") String productId,
                                                   @Query("skuIdSecret") String skuIdSecret);

    /**
     * 获取首图
     */
    @GET("bff-detail/api/detail/getInitialImage")
    Call<Model<NetModuleData<Misc>>> getInitialImage(
            @Query("carId") String carId,
            @Query("abResult") int abResult,
            @Query("productIdSecret") String productId,
            @Query("skuIdSecret") String skuIdSecret,
            @Query("carColorId") String carColorId);

    /**
     * 获取对比数量
     */
    @GET("bff-detail/api/detail/compare/num")
    Call<Model<CompareResultModel>> getCompareNum(@Query("carId") String carId);

    /**
     * 加入对比
     */
    @FormUrlEncoded
    @POST("bff-detail/api/detail/compare/add")
    Call<Model<CommonModel>> addCompare(@Field("carId") String carId);

    /**
     * 降价提醒弹窗信息接口
     */
    @GET("bff-detail/api/detail/getCutPricePopUp")
    Call<Model<CutPriceNoticeModel>> getCutPricePopUp(@Query("carId") String carId);

    /**
     * 获取促销活动信息
     */
    @GET("bff-app/api/app/promotion/v2/detail")
    Call<Model<DiscountModel>> getPromotionDetail(
            @Query("carId") String carId,
            @Query("productIdSecret") String productId,
            @Query("type") String type,
            @Query("skuIdSecret") String skuIdSecret
    );

    /**
     * 门店电话
     */
    @GET("store/api/app/detail/store/call")
    Call<Model<CallSalesModel>> getStoreCall(@Query("carId") String carId, @Query("salerId") String salerId);

    /**
     * 获取 服务数据信息   --车源详情
     */
    @GET("bff-detail/api/detail/serviceData")
    Call<Model<NetModuleData<Misc>>> getServiceData(@Query("productIdSecret") String productId,
                                                    @Query("carId") String carId,
                                                    @Query("skuIdSecret") String skuIdSecret);

    /**
     * 获取 sku多个车源地信息
     */
    @GET("bff-app/api/app/saler/list")
    Call<Model<NetModuleData<Misc>>> getSalerList(@Query("productIdSecret") String productId,
                                                  @Query("carId") String carId,
                                                  @Query("skuIdSecret") String skuIdSecret);

    /**
     * 获取全款详情
     */
    @GET("car/api/finance/open/platform/fullPrice")
    Call<Model<FullPriceDetailModel>> getOpenFullPrice(
            @Query("productIdSecret") String productId,
            @Query("carId") String carId,
            @Query("skuIdSecret") String skuIdSecret
    );

    /**
     * 获取车选团模块信息接口 -- 车源详情
     */
    @GET("marketing/api/groupon/detail/module")
    Call<Model<NetModuleData<Misc>>> getGrouponModule(@Query("productIdSecret") String productId,
                                                      @Query("carId") String carId,
                                                      @Query("skuIdSecret") String skuIdSecret);

    /**
     * 获取车选团及优惠券信息接口 -- 车源详情
     */
    @GET("marketing/api/groupon/detail/list")
    Call<Model<GroupBuyCouponModel>> getGrouponDetailList(@Query("productIdSecret") String productId,
                                                          @Query("skuIdSecret") String skuIdSecret);

    /**
     * 门店信息
     */
    @GET("store/api/app/detail/store/info")
    Call<Model<NetModuleData<Misc>>> getStoreInfo(@Query("productIdSecret") String productId,
                                                  @Query("carId") String carId,
                                                  @Query("skuIdSecret") String skuIdSecret);

    /**
     * 领取优惠券
     */
    @GET("marketing/api/coupon/app/receive")
    Call<Model<CommonModel>> receiveCoupon(@Query("templateId") String templateId, @Query("cluePlatform") String cluePlatform,
                                           @Query("carId") String carId);

    /**
     * 获取客户预约门店信息
     */
    @GET("store/api/app/detail/store/appoint/options")
    Call<Model<AppointmentInfoModel>> getAppointOptions(
            @Query("carId") String carId,
            @Query("productIdSecret") String productId,
            @Query("skuIdSecret") String skuIdSecret
    );

    /**
     * 获得报价
     */
    @GET("store/api/offerPrice/get")
    Call<Model<OfferPriceInfoModel>> getOfferPrice(@Query("productIdSecret") String productId,
                                                   @Query("skuIdSecret") String skuIdSecret);

    /**
     * 提交自己的报价
     */
    @FormUrlEncoded
    @POST("store/api/offerPrice/insert")
    Call<Model<OfferPriceInfoModel>> insertOfferPrice(@Field("offerPrice") String offerPrice,
                                                      @Field("productIdSecret") String productId,
                                                      @Query("skuIdSecret") String skuIdSecret);


    /**
     * 话题PK信息接口
     */
    @GET("bff-detail/api/detail/topicPk")
    Call<Model<NetModuleData<Misc>>> getTopicPk(@Query("productIdSecret") String productId,
                                                @Query("skuIdSecret") String skuIdSecret);


    /**
     * misc数据,动态化中需要关联点位数据使用
     */
    @GET("bff-detail/api/detail/misc")
    Call<Model<NetModuleData<Misc>>> getMisc(@Query("carId") String carId,
                                             @Query("productIdSecret") String productId,
                                             @Query("skuIdSecret") String skuIdSecret);

    /**
     * 全图浏览接口
     */
    @GET("bff-detail/api/detail/getAllImageByCarId")
    Call<Model<HeaderAllPicModel>> getAllImages(@Query("carId") String carId);

    /**
     * 获取在线看车入口
     */
    @GET("car/api/onlineLook/seeCarEntrance")
    Call<Model<Misc.BtnListBean>> getSeeCarEntrance();

    /**
     * 获取自建金融分期信息
     */
    @GET("car/api/car/app/finance/stages/list")
    Call<Model<FinanceDetailImproveModel>> getFinanceStagesList(
            @Query("productIdSecret") String productId,
            @Query("pageFrom") int pageFrom,
            @Query("carId") String carId,
            @Query("skuIdSecret") String skuIdSecret);


    /**
     * 视频列表
     */
    @GET("media/api/media/videoList")
    Call<Model<VideoListPageModel>> getVideoList(@Query("carId") String carId, @Query("pageIndex") int pageIndex);

    /**
     * 视频推荐
     */
    @GET("media/api/media/videoRecommend")
    Call<Model<List<VideoListModel>>> getVideoRecommend(@Query("pageIndex") int pageIndex, @Query("classify") int classify);

    /**
     * 视频播放页
     */
    @GET("media/api/media/videoPage")
    Call<Model<VideoDetailModel>> getVideoPage(@Query("videoId") String videoId);

    /**
     * 获取门店列表
     */
    @GET("store/api/app/detail/store/list")
    Call<Model<ShopAlertModel>> getStoreList(@Query("carId") String carId);

    /**
     * 获取分期、全款详情
     */
    @GET("car/api/car/app/finance/stages/detail")
    Call<Model<InstalmentPlanDetailModel>> getFinanceStagesDetail(
            @Query("tabType") String tabType,
            @Query("groupId") String groupId,
            @Query("productIdSecret") String productId,
            @Query("planId") String planId,
            @Query("carId") String carId,
            @Query("skuIdSecret") String skuIdSecret);

    /**
     * 专业顾问
     */
    @GET("bff-detail/api/detail/professionalAdviser")
    Call<Model<NetModuleData<Misc>>> getProfessionalAdviser(@Query("sourceFrom") String sourceFrom,
                                                            @Query("num") String num);

    /**
     * 直连模块
     */
    @GET("bff-detail/api/detail/directConnect")
    Call<Model<NetModuleData<Misc>>> getDirectConnect(@Query("carId") String carId,
                                                      @Query("productIdSecret") String productIdSecret);

    /**
     * 门店模块
     */
    @GET("bff-detail/api/detail/store")
    Call<Model<NetModuleData<Misc>>> getStoreModule(@Query("productIdSecret") String productIdSecret,
                                                    @Query("storeId") String storeId);

    /**
     * 获取车源评论
     */
    @GET("bff-detail/api/detail/comment")
    Call<Model<NetModuleData<Misc>>> getComment(@Query("carId") String carId,
                                                @Query("productIdSecret") String productId,
                                                @Query("skuIdSecret") String skuIdSecret);

}
