package com.cylavik.nc.mine.network;

import com.cylavik.nc.mine.network.model.DataListModel;

import common.core.network.Model;
import common.core.network.model.CommonModel;

import retrofit2.a.o;
import retrofit2.a.t;

/**
 * Endpoint paths are relative to the base URL of the request class that creates this interface.
 */
public interface UserAccountApi {


    /**
     * Sends phone and content to user/feedback under those parameter names.
     */
    @retrofit2.a.e
    @o(a = "user/feedback")
    retrofit2.b_2<Model<CommonModel>> submitFeedback(@retrofit2.a.c(a = "phone") String phone, @retrofit2.a.c(a = "content") String content);

    @retrofit2.a.f(a = "user/attention/list")
    retrofit2.b_2<Model<DataListModel>> getAttentionList();

    /**
     * Sends the attention id as the pid parameter.
     */
    @retrofit2.a.f(a = "user/attention/cancel")
    retrofit2.b_2<Model<CommonModel>> cancelAttention(@t(a = "pid") String pid);
}
