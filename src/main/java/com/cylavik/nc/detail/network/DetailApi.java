/*
 * Declares Retrofit endpoints for city lists, finance solutions, attention, appointments, coupons,
 * clues and the compare list, served through DetailApiClient. Unlike BffApi, most keys are
 * snake_case, such as car_id and cylavik_city. Write actions are form-encoded POSTs whose @Field
 * values travel in the request body. Each method only builds a Call wrapped in Model, and the
 * caller runs it.
 */
package com.cylavik.nc.detail.network;

import com.cylavik.nc.core.network.model.CluePlatformModel;
import com.cylavik.nc.detail.network.model.CompareInfo;
import com.cylavik.nc.detail.network.model.DetailAttentionModel;
import com.cylavik.nc.detail.network.model.DetailCityModel;
import com.cylavik.nc.detail.network.model.FinanceDetailModel;
import com.cylavik.nc.detail.network.model.FullDialogModel;
import com.cylavik.nc.detail.network.model.Misc;
import com.cylavik.nc.dynamicmodule.network.model.NetModuleData;

import common.core.network.Model;
import common.core.network.model.CommonModel;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface DetailApi {

    /**
     * All three flags are ints, so each is always sent; for example, 1, 0, 0 gives
     * quanguo=1&has_label=0&has_label_in_cust=0.
     */
    @GET("city/list")
    Call<Model<DetailCityModel>> getCityList(@Query("quanguo") int quanguo,
                                             @Query("has_label") int hasLabel,
                                             @Query("has_label_in_cust") int hasLabelInCust);

    /**
     * packageId is a String here, while BffApi.getDecorateDetail takes an int packageId.
     */
    @GET("package/full_finance_solution")
    Call<Model<FullDialogModel>> getFullFinanceSolution(@Query("packageId") String packageId,
                                                        @Query("packageType") int packageType);

    @GET("car/detail/optional")
    Call<Model<NetModuleData<Misc>>> getOptionalCarDetail(@Query("car_id") String carId,
                                                          @Query("cylavik_city") int cylavikCity,
                                                          @Query("productIdSecret") String productIdSecret);

    /**
     * Seven form fields. The two int flags, get_status_only and attention_clicked, are always
     * written, while Retrofit leaves a null String such as token out of the body.
     */
    @FormUrlEncoded
    @POST("car/detail/attention/toggle")
    Call<Model<DetailAttentionModel>> toggleAttention(@Field("car_id") String carId,
                                                      @Field("token") String token,
                                                      @Field("cylavik_city") int cylavikCity,
                                                      @Field("productIdSecret") String productIdSecret,
                                                      @Field("clue_platform") String cluePlatform,
                                                      @Field("get_status_only") int getStatusOnly,
                                                      @Field("attention_clicked") int attentionClicked);

    /**
     * carIdEncrypt goes out as car_id and chekuanId as chekuan_id. The format of appoint_time is
     * not checked here; the String is sent as given.
     */
    @FormUrlEncoded
    @POST("car/detail/appointment/book")
    Call<Model<CluePlatformModel>> bookAppointment(@Field("car_id") String carIdEncrypt,
                                                   @Field("phone") String phone,
                                                   @Field("cylavik_city") int cylavikCity,
                                                   @Field("chekuan_id") String chekuanId,
                                                   @Field("clue_platform") String cluePlatform,
                                                   @Field("store_id") String storeId,
                                                   @Field("appoint_time") String appointTime);

    /**
     * The leading slash makes Retrofit resolve this path against the host root, so any path part
     * of the base URL is dropped for this call, unlike every other path in this interface.
     */
    @FormUrlEncoded
    @POST("/coupon/receive")
    Call<Model<CommonModel>> receiveCoupon(@Field("template_ids") String templateIds,
                                           @Field("clue_platform") String cluePlatform,
                                           @Field("car_id") String carIdEncrypt);

    /**
     * Keys differ from parameter names here. productType is sent as productIdSecret and wXMiniType
     * as listType. cylavik_city is a String here but an int elsewhere.
     */
    @GET("car/detail/finance_solution/list")
    Call<Model<FinanceDetailModel>> getFinanceSolutionList(@Query("car_id") String carIdEncrypt,
                                                           @Query("cylavik_city") String cityId,
                                                           @Query("productIdSecret") String productType,
                                                           @Query("listType") String wXMiniType);

    /**
     * Here the encrypted car id is sent under chekuan_id, not under car_id as in receiveCoupon and
     * bookAppointment.
     */
    @FormUrlEncoded
    @POST("clue/add")
    Call<Model<CommonModel>> addClue(@Field("phone") String phoneNum,
                                     @Field("chekuan_id") String carIdEncrypt,
                                     @Field("clue_platform") String cluePlatform);

    /**
     * Three String query keys; a null groupId or productIdSecret is simply omitted from the URL.
     */
    @GET("standard_loan/cost/detail")
    Call<Model<FullDialogModel>> getStandardLoanCostDetail(@Query("productIdSecret") String productIdSecret,
                                                           @Query("car_id") String carIdEncrypt,
                                                           @Query("groupId") String groupId);

    /**
     * The car's compare mark: its type, the number of cars in the compare list, whether it has a
     * clue.
     */
    @GET("car/compare/status")
    Call<Model<CompareInfo>> getCompareStatus(@Query("car_id") String carId);

    @FormUrlEncoded
    @POST("car/compare/add")
    Call<Model<CommonModel>> addCompare(@Field("car_id") String carId);
}
