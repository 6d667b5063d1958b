/*
 * Retrofit declaration of a single form POST that sends the app type and the Android id to
 * activate a channel.
 */
package com.cylavik.newcar.network;

import common.core.network.Model;
import common.core.network.model.CommonModel;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ChannelService {

    @POST("channel/active/android")
    @FormUrlEncoded
    Call<Model<CommonModel>> activateChannel(@Field("app_type") String type, @Field("android_id") String androidId);
}
