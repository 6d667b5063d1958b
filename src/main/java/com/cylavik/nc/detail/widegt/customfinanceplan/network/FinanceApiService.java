/*
 * Retrofit endpoints for the finance plan. fetchPlan reads a plan by product and source as query
 * parameters, and createPlan posts a ready-made body with a Content-Encoding deflate header. Both
 * replies are wrapped in Model.
 */
package com.cylavik.nc.detail.widegt.customfinanceplan.network;

import com.cylavik.nc.detail.widegt.customfinanceplan.module.FinancePlanBean;

import common.core.network.Model;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface FinanceApiService {

    @GET("car/api/customized/finance/get")
    Call<Model<FinancePlanBean>> fetchPlan(@Query("productIdSecret") String productIdSecret, @Query("source") String source);

    @Headers("Content-Encoding: deflate")
    @POST("car/api/customized/finance/create")
    Call<Model<Object>> createPlan(@Body RequestBody body);

}
