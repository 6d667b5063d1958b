/*
 * Declares the Retrofit endpoints for the personal center. recommend, tasks and stat return
 * Model<NetModuleData<Misc>> and send the header "downgrade: true". record returns a
 * GenericListModel selected by listType and sends no such header.
 */
package com.cylavik.nc.mine.network;

import com.cylavik.nc.dynamicmodule.network.model.NetModuleData;
import com.cylavik.nc.mine.network.model.GenericListModel;
import com.cylavik.nc.mine.network.model.Misc;

import common.core.network.Model;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface PersonalCenterService {

    /**
     * 个人中心
     */
    @GET("uc/api/user/recommend")
    @Headers("downgrade: true")
    Call<Model<NetModuleData<Misc>>> fetchRecommend();

    @GET("uc/api/user/tasks")
    @Headers("downgrade: true")
    Call<Model<NetModuleData<Misc>>> fetchTasks(@Query("userPhone") String phone);

    @GET("uc/api/user/stat")
    @Headers("downgrade: true")
    Call<Model<NetModuleData<Misc>>> fetchStat();

    @GET("uc/api/user/record")
    Call<Model<GenericListModel>> fetchRecords(@Query("listType") String listType);
}
