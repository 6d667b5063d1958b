/*
 * Retrofit endpoint definitions for the permission config list and per-permission detail. Both are
 * keyed by app id and version and return a BaseResponse that the service's FastJson converter
 * parses.
 */
package com.cylavik.tech.permission.runtime.ui.remote;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

import tech.cylavik.component.network.fastjson.BaseResponse;

public interface PermissionApi {
    @GET("/supervision/config/list")
    Call<BaseResponse<PermissionListModel>> getConfigList(
            @Query("appId") int id,
            @Query("appVersion") String version
    );

    /**
     * permissionCode selects which entry's detail is fetched, and the other two query parameters
     * are the same as in getConfigList.
     */
    @GET("/supervision/config/detail")
    Call<BaseResponse<PermissionDetailModel>> getConfigDetail(
            @Query("appId") int id,
            @Query("appVersion") String version,
            @Query("permissionCode") String code
    );
}
