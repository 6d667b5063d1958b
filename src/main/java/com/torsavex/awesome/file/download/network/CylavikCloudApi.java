/*
 * Declares one form POST asking for a TempToken that expires at the given time, returned unwrapped
 * rather than in BaseResponse.
 */
package com.torsavex.awesome.file.download.network;

import com.torsavex.awesome.file.download.model.TempToken;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface CylavikCloudApi {

    @FormUrlEncoded
    @POST("/api/token/create")
    Call<TempToken> postTokenCreate(@Field("expired_at") long time);

}
