package com.cylavik.im.model.remote.api;

import com.cylavik.im.imhttplib.response.RemoteResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 公众号埋点上报接口
 */

public interface IOfficialDataService {


    /**
     * 公众号事件上报
     * @param appId
     * @param appName
     * @param event
     * @param menuKey
     * @param content
     * @param sdkAppId
     * @return
     */
    @FormUrlEncoded
    @POST("offacc/v1/subsEvent/report")
    Call<RemoteResponse<Object>> reportEvent(@Field("appId") String appId,
                                             @Field("appName") String appName,
                                             @Field("event") String event,
                                             @Field("menuKey") String menuKey,
                                             @Field("content") String content,
                                             @Field("sdkAppId") String sdkAppId);
}
