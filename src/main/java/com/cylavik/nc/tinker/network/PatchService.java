/*
 * Retrofit declaration of the GET hotfix update endpoint; each map entry becomes one query
 * parameter, and the response decodes into Model<PatchInfo>.
 */
package com.cylavik.nc.tinker.network;

import com.cylavik.nc.tinker.network.model.PatchInfo;

import common.core.network.Model;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface PatchService {

    @GET("/v2/cylavik/hotfix/update")
    Call<Model<PatchInfo>> getUpgradePatchInfo(@QueryMap Map<String, String> params);
}
