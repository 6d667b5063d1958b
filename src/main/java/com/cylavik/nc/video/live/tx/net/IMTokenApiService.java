/*
 * Retrofit declaration of a single GET to store/api/im/jwt whose body is parsed as a Model
 * wrapping an IMToken.
 */
package com.cylavik.nc.video.live.tx.net;

import com.cylavik.nc.video.live.tx.model.IMToken;

import common.core.network.Model;

import retrofit2.Call;
import retrofit2.http.GET;

public interface IMTokenApiService {
    // IM Token API
    @GET("store/api/im/jwt")
    Call<Model<IMToken>> fetchToken();
}
