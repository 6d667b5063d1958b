package com.torsavex.awesome.permission.runtime.ui.remote;

import com.torsavex.awesome.network.fastjson.BaseResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Both paths start with "/", so Retrofit resolves them against the host root of the base URL and
 * drops any path in the base URL.
 */
public interface PermissionApi {

    /**
     * 获取权限详情
     * @param appid appId
     * @param version appVersion
     * @param permissionCode 权限的CODE
     * @return 权限详情
     */
    @GET("/supervision/config/detail")
    Call<BaseResponse<PermissionDetailModel>> fetchPermissionDetail(@Query("appId") int appid,
                                                                    @Query("appVersion") String version,
                                                                    @Query("permissionCode") String permissionCode);

    /**
     * 获取权限列表
     * @param appId appId
     * @param version appVersion
     * @return 权限列表
     */
    @GET("/supervision/config/list")
    Call<BaseResponse<PermissionListModel>> fetchPermissionList(@Query("appId") int appId, @Query("appVersion") String version);

}
