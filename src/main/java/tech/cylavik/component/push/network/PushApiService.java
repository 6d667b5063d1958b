/*
 * Declares the Retrofit endpoints the push component uses to register and unregister a device and
 * to report that a push arrived or was opened; every call posts a form-encoded body and yields a
 * BaseResponse wrapping a ComModel.
 */
package tech.cylavik.component.push.network;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import tech.cylavik.component.network.fastjson.BaseResponse;
import tech.cylavik.component.push.network.model.ComModel;

public interface PushApiService {

    /**
     * The form field names come entirely from the map keys, so callers build the whole request
     * body.
     */
    @FormUrlEncoded
    @POST("/v2/cylavik/device/register")
    Call<BaseResponse<ComModel>> registerPush(@FieldMap Map<String, String> params);

    /**
     * Unlike register and unregister, this path and pushlaunch have no /v2 prefix.
     */
    @FormUrlEncoded
    @POST("/cylavik/device/pusharrive")
    Call<BaseResponse<ComModel>> pushArrive(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/cylavik/device/pushlaunch")
    Call<BaseResponse<ComModel>> pushLaunch(@FieldMap Map<String, String> params);

    /**
     * Unregister sends exactly these four named fields.
     */
    @FormUrlEncoded
    @POST("/v2/cylavik/device/unregister")
    Call<BaseResponse<ComModel>> unRegisterPush(
            @Field("app_id") int appId,
            @Field("deviceId") String deviceId,
            @Field("api_test") int apiTest,
            @Field("need_md5") boolean needMd5);

}
