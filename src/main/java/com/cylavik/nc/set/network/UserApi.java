/*
 * Declares a Retrofit GET to user/logout that sends the token as a query parameter. Retrofit
 * leaves out the parameter when the token is null.
 */
package com.cylavik.nc.set.network;

import common.core.network.Model;
import common.core.network.model.CommonModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface UserApi {

    @GET("user/logout")
    Call<Model<CommonModel>> logout(@Query("token") String token);

}
