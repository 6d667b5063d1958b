/*
 * Retrofit interface for user-account calls: posting feedback, listing attentions and cancelling
 * one; each method returns an unexecuted Call that the caller must execute or enqueue.
 */
package com.cylavik.nc.mine.network;

import com.cylavik.nc.mine.network.model.DataListModel;

import common.core.network.Model;
import common.core.network.model.CommonModel;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface UserAccountApi {


    /**
     * FormUrlEncoded is needed for the Field parameters, so phone and content go in the POST body.
     */
    @FormUrlEncoded
    @POST("user/feedback")
    Call<Model<CommonModel>> submitFeedback(@Field("phone") String phone, @Field("content") String content);

    @GET("user/attention/list")
    Call<Model<DataListModel>> getAttentionList();

    /**
     * Sends pid as a query parameter on a GET request.
     */
    @GET("user/attention/cancel")
    Call<Model<CommonModel>> cancelAttention(@Query("pid") String pid);
}
