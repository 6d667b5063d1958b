/*
 * Retrofit interface for personal-center GET endpoints: recommendations, tasks and stats each come
 * wrapped as Model of NetModuleData over Misc, and the tm list returns a GenericListModel.
 */
package com.cylavik.nc.mine.network;

import com.cylavik.nc.dynamicmodule.network.model.NetModuleData;
import com.cylavik.nc.mine.network.model.GenericListModel;
import com.cylavik.nc.mine.network.model.Misc;

import common.core.network.Model;

import retrofit2.http.Query;

public interface PersonalCenterApi {

    @retrofit2.http.GET("api/user/recommend")
    retrofit2.Call<Model<NetModuleData<Misc>>> getRecommend();

    @retrofit2.http.GET("api/user/tasks")
    retrofit2.Call<Model<NetModuleData<Misc>>> getTasks(@Query("userPhone") String phone);

    @retrofit2.http.GET("api/user/stat")
    retrofit2.Call<Model<NetModuleData<Misc>>> getStat();


    /**
     * The type string is sent unchanged as listType.
     */
    @retrofit2.http.GET("api/user/tm")
    retrofit2.Call<Model<GenericListModel>> getTmList(@Query("listType") String type);

}
