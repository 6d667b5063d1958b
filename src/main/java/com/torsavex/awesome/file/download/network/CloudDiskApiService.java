/*
 * Retrofit service with one form-encoded POST that sends an original URL as the originUrl field
 * and expects a BaseResponse wrapping a PrivateUrlBean.
 */
package com.torsavex.awesome.file.download.network;

import com.torsavex.awesome.file.download.model.PrivateUrlBean;
import com.torsavex.awesome.network.fastjson.BaseResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 网盘Api，用于获取私有地址
 */
public interface CloudDiskApiService {


    @FormUrlEncoded
    @POST("fileHelp/getUrl")
    Call<BaseResponse<PrivateUrlBean>> postCouldPrivateUrl(@Field("originUrl") String originUrl);

}
