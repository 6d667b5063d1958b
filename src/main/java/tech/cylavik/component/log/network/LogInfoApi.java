/*
 * Retrofit endpoints, relative to LogInfoRequest's base URL, that take serialized protobuf bytes
 * and return LogCollection response messages.
 */
package tech.cylavik.component.log.network;

import app.LogCollection;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

interface LogInfoApi {

    @POST("acme/log/check")
    Call<LogCollection.LogCheckResponse> checkLog(@Body RequestBody body);

    @POST("acme/log/upload")
    Call<LogCollection.LogUploadResponse> uploadLog(@Body RequestBody body);

}
