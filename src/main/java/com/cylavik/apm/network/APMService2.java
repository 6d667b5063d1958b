/*
 * Declares the strategy endpoint as a Retrofit GET resolved against APMRequest2's base URL; each
 * argument becomes a query parameter under the name in its @Query annotation, and Retrofit leaves
 * out a parameter whose value is null.
 */
package com.cylavik.apm.network;

import com.cylavik.apm.bean.ApmStrategyResult;
import com.cylavik.apm.bean.CommonResult;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface APMService2 {
    @GET("v2/example/app_configs/apm_strategy")
    Call<CommonResult<ApmStrategyResult>> getStrategy(
            @Query(value = "app_id") int app_id, @Query(value = "app_version") String app_version,
            @Query(value = "device_id") String device_id, @Query(value = "factory") String factory,
            @Query(value = "model") String model, @Query(value = "platform") String platform,
            @Query(value = "os_version") String os_version);
}
