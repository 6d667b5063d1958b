/*
 * Retrofit declaration of the account logout call, a POST with no parameters returning a
 * Model-wrapped CommonModel.
 */
package com.cylavik.nc.set.network;

import common.core.network.Model;
import common.core.network.model.CommonModel;

import retrofit2.Call;
import retrofit2.http.POST;

public interface SetApiService {

    /**
     * 退出登录
     */
    @POST("uc/api/account/logout")
    Call<Model<CommonModel>> logout();

}
