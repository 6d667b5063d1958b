/*
 * Declares the Retrofit endpoints for car detail, store, finance and media data that BffApiClient
 * turns into a service. Each method only builds a Call, and nothing goes over the network until
 * the caller executes or enqueues it. Every response is wrapped in Model, and many module
 * endpoints share the NetModuleData<Misc> payload, so one parser can handle them. Relative paths
 * resolve against the base URL of the Retrofit instance that creates the service. The two
 * getVideoList methods share one path and are told apart only by Java overload resolution: a
 * String carId returns a VideoListPageModel, and an int productId returns a List<VideoCard>.
 */
package com.cylavik.nc.detail.network;

import com.cylavik.nc.detail.modules.videolist.model.VideoListPageModel;
import com.cylavik.nc.detail.network.model.CallSalesModel;
import com.cylavik.nc.detail.network.model.ConfigDetailModel;
import com.cylavik.nc.detail.network.model.DetailModulesModel;
import com.cylavik.nc.detail.network.model.DiscountModel;
import com.cylavik.nc.detail.network.model.FinanceDetailImproveModel;
import com.cylavik.nc.detail.network.model.FullDialogModel;
import com.cylavik.nc.detail.network.model.FullPricePlanModel;
import com.cylavik.nc.detail.network.model.InstalmentPlanDetailModel;
import com.cylavik.nc.detail.network.model.Misc;
import com.cylavik.nc.detail.network.model.StoreGroups;
import com.cylavik.nc.detail.network.model.VideoCard;
import com.cylavik.nc.dynamicmodule.network.model.NetModuleData;

import common.core.network.Model;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface BffApi {

    @GET("store/api/app/detail/store/list")
    Call<Model<StoreGroups>> getStoreList(@Query("carId") String carId);

    /**
     * Takes carId before productIdSecret, as getMisc and getRecommend do. getSalerList and several
     * methods below take the reverse order, and because both are Strings, a swapped call still
     * compiles.
     */
    @GET("bff-detail/api/detail/comment")
    Call<Model<NetModuleData<Misc>>> getComments(@Query("carId") String carId,
            @Query("productIdSecret") String productIdSecret);

    @GET("bff-detail/api/detail/misc")
    Call<Model<NetModuleData<Misc>>> getMisc(@Query("carId") String carId,
            @Query("productIdSecret") String productIdSecret);

    @GET("bff-detail/api/detail/recommend")
    Call<Model<NetModuleData<Misc>>> getRecommend(@Query("carId") String carId,
            @Query("productIdSecret") String productIdSecret);

    @GET("bff-app/api/app/saler/list")
    Call<Model<NetModuleData<Misc>>> getSalerList(@Query("productIdSecret") String productIdSecret,
            @Query("carId") String carId);

    @GET("bff-detail/api/detail/basicInfo")
    Call<Model<NetModuleData<Misc>>> getBasicInfo(@Query("productIdSecret") String productIdSecret);

    @GET("bff-detail/api/detail/brief")
    Call<Model<NetModuleData<Misc>>> getBriefInfo(@Query("productIdSecret") String productIdSecret,
            @Query("carId") String carId);

    @GET("car/api/car/detail/brief")
    Call<Model<NetModuleData<Misc>>> getCarBrief(@Query("productIdSecret") String productIdSecret);

    @GET("store/api/app/detail/store/info")
    Call<Model<NetModuleData<Misc>>> getStoreInfo(@Query("productIdSecret") String productIdSecret,
            @Query("carId") String carId);

    @GET("bff-detail/api/detail/serviceData")
    Call<Model<NetModuleData<Misc>>> getServiceData(@Query("productIdSecret") String productIdSecret,
            @Query("carId") String carId);

    @GET("bff-app/api/app/promotion/v2/detail")
    Call<Model<DiscountModel>> getPromotionDetail(@Query("carId") String carId,
            @Query("productIdSecret") String productIdSecret);

    @GET("bff-app/api/app/car/operate")
    Call<Model<NetModuleData<Misc>>> getCarOperate(@Query("carId") String carId,
            @Query("productIdSecret") String productIdSecret);

    /**
     * abResult is an int, so it is always written as decimal text; for example, 0 becomes
     * abResult=0. It cannot be left out the way a null String can.
     */
    @GET("car/api/car/detail/presentation")
    Call<Model<ConfigDetailModel>> getCarPresentation(@Query("productIdSecret") String productIdSecret,
            @Query("abResult") int abResult);

    @GET("car/api/car/app/finance/stages/list")
    Call<Model<FinanceDetailImproveModel>> getInstalmentStagesList(@Query("productIdSecret") String productIdSecret,
            @Query("pageFrom") int pageFrom,
            @Query("carId") String carId);

    /**
     * All five arguments are Strings in the order tabType, groupId, productIdSecret, planId,
     * carId, so the compiler catches no mix-up; the keys sent follow the annotations, not the
     * argument names.
     */
    @GET("car/api/car/app/finance/stages/detail")
    Call<Model<InstalmentPlanDetailModel>> getInstalmentPlanDetail(@Query("tabType") String tabType,
            @Query("groupId") String groupId,
            @Query("productIdSecret") String productIdSecret,
            @Query("planId") String planId,
            @Query("carId") String carId);

    /**
     * A plain GET, so carId and salerId travel in the query string and the call carries no request
     * body.
     */
    @GET("store/api/app/detail/store/call")
    Call<Model<CallSalesModel>> callSaler(@Query("carId") String carId,
            @Query("salerId") String salerId);

    /**
     * The argument named productIdSecretis is still sent under the key productIdSecret.
     */
    @GET("car/api/car/app/finance/fullprice")
    Call<Model<FullPricePlanModel>> getFullPricePlan(@Query("productIdSecret") String productIdSecretis,
            @Query("carId") String carId);

    @GET("car/api/car/app/finance/advantage")
    Call<Model<NetModuleData<Misc>>> getFinanceAdvantage(@Query("abResult") int abResult,
            @Query("productIdSecret") String productIdSecretis,
            @Query("carId") String carId);

    @GET("car/api/buycar/decorate/detail")
    Call<Model<FullDialogModel>> getDecorateDetail(@Query("packageId") int packageId,
            @Query("cityId") int cityId);

    /**
     * Takes no arguments, so every call requests the same URL.
     */
    @GET("car/api/onlineLook/seeCarEntrance")
    Call<Model<Misc.BtnListBean>> getSeeCarEntrance();

    @GET("media/api/media/videoPage")
    Call<Model<DetailModulesModel>> getVideoPage(@Query("videoId") String videoId);
    /**
     * 视频首页推荐视频列表接口
     */
    @GET("media/api/media/videoRecommend")
    Call<Model<List<VideoCard>>> getVideoRecommend(@Query("pageIndex") int pageIndex,
            @Query("classify") int classify);

    /**
     * @return 视频列表页面数据
     */
    @GET("media/api/media/videoList")
    Call<Model<VideoListPageModel>> getVideoList(@Query("carId") String carId,
            @Query("pageIndex") int pageIndex);

    /**
     * The videos of one car series, page by page
     */
    @GET("media/api/media/videoList")
    Call<Model<List<VideoCard>>> getVideoList(@Query("productId") int productId,
            @Query("pageIndex") int pageIndex);
}
