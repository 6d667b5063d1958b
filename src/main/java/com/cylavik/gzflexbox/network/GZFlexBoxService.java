/*
 * Retrofit interface with one GET to other/api/dynamic/list: each map entry becomes a query
 * parameter, and the body is parsed as BaseResponse<PreloadModel>.
 */
package com.cylavik.gzflexbox.network;

import com.cylavik.gzflexbox.network.model.PreloadModel;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import tech.cylavik.component.network.fastjson.BaseResponse;

public interface GZFlexBoxService {


    /**
     * 获取轻配置预加载文件
     * @param params
     * @return
     */
    @GET("other/api/dynamic/list")
    Call<BaseResponse<PreloadModel>> getPreload(@QueryMap Map<String, String> params);
}
