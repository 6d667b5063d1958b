/*
 * Generic Retrofit interface. Callers pass the endpoint path, parameters and headers at call time,
 * so one interface can serve any endpoint. Both methods return the raw ResponseBody, unparsed.
 */
package com.cylavik.nc.flutter.network;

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

public interface FlutterService {

    @GET
    Call<ResponseBody> get(@Url String path,
                           @QueryMap Map<String, String> params,
                           @HeaderMap Map<String, String> headers);

    /**
     * Sends params as a form-encoded request body, while get places them in the query string.
     */
    @POST
    @FormUrlEncoded
    Call<ResponseBody> post(@Url String path,
                            @FieldMap Map<String, String> params,
                            @HeaderMap Map<String, String> headers);

}
