/*
 * Retrofit endpoints that take the full URL, parameters and headers on each call and return the
 * raw ResponseBody, leaving parsing to the caller.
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

public interface FlutterApiService {

    /**
     * The map entries are sent as a form-encoded body.
     */
    @FormUrlEncoded
    @POST
    Call<ResponseBody> postRequest(@Url String url, @FieldMap Map<String, String> map, @HeaderMap Map<String, String> header);

    /**
     * The map entries are appended to the URL as query parameters.
     */
    @GET
    Call<ResponseBody> getRequest(@Url String url, @QueryMap Map<String, String> map, @HeaderMap Map<String, String> header);
}
