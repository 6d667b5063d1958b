package com.cylavik.nc.weex.adapter.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * weex 静态页面请求接口
 */
public interface ApiService {
    // get request
    @GET
    Call<ResponseBody> getRequest(@Url String url, @QueryMap Map<String, String> params);

    // post request
    @FormUrlEncoded
    @POST
    Call<ResponseBody> postRequest(@Url String url, @FieldMap Map<String, String> params);
}
