package com.cylavik.nc.mine.network;

import com.cylavik.nc.dynamicmodule.network.model.NetModuleData;
import com.cylavik.nc.mine.network.model.GenericListModel;
import com.cylavik.nc.mine.network.model.Misc;

import common.core.network.Model;

import retrofit2.a.t;

public interface PersonalCenterApi {

    @retrofit2.a.f(a = "api/user/recommend")
    retrofit2.b_2<Model<NetModuleData<Misc>>> getRecommend();

    /**
     * The repository never passes null here; it sends an empty string instead.
     */
    @retrofit2.a.f(a = "api/user/tasks")
    retrofit2.b_2<Model<NetModuleData<Misc>>> getTasks(@t(a = "userPhone") String phone);

    @retrofit2.a.f(a = "api/user/stat")
    retrofit2.b_2<Model<NetModuleData<Misc>>> getStat();


    @retrofit2.a.f(a = "api/user/tm")
    retrofit2.b_2<Model<GenericListModel>> getTmList(@t(a = "listType") String type);

}
