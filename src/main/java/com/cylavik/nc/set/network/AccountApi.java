/*
 * Declares a Retrofit endpoint that sends an empty POST to uc/api/account/cancel and returns a
 * Model<CommonModel> call.
 */
package com.cylavik.nc.set.network;

import common.core.network.Model;
import common.core.network.model.CommonModel;

import retrofit2.Call;
import retrofit2.http.POST;

public interface AccountApi {

    @POST("uc/api/account/cancel")
    Call<Model<CommonModel>> cancelAccount();
}
