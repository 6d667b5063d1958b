/*
 * Retrofit interface with two dynamic-URL endpoints: the full address comes from the @Url argument
 * and the parameter map is attached per method.
 */
package com.cylavik.nc.weex.adapter.network;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface WeexService {

    //@formatter:off
    @FormUrlEncoded
    @POST
    Call<ResponseBody> post(@Url String url, @FieldMap Map<String, String> params);

    /**
     * Map entries are appended as query parameters here, while post sends them as a form-encoded
     * body.
     */
    @GET
    Call<ResponseBody> get(@Url String url, @QueryMap Map<String, String> params);
    //@formatter:on

}
