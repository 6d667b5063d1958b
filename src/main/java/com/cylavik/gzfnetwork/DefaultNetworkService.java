/*
 * Retrofit service whose @Url replaces the base URL; GET params go into the query string, POST
 * params become form fields, and headers are supplied per call.
 */
package com.cylavik.gzfnetwork;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface DefaultNetworkService {

    @GET
    Call<ResponseBody> get(@Url String url, @QueryMap Map<String, Object> maps, @HeaderMap Map<String, String> headers);

    @FormUrlEncoded
    @POST
    Call<ResponseBody> post(@Url String url, @FieldMap Map<String, Object> maps, @HeaderMap Map<String, String> headers);
}
