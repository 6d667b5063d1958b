/*
 * Declares three form-encoded POST endpoints whose relative paths resolve against the calling
 * service's base URL. Each sends an app id and expects a wrapped response whose data type has no
 * fields. The first reports a network failure with its domain, network type, status code, header,
 * body and exception text; the second reports a success. The third reports photo positions, tying
 * URL, position, photo type and time strings to a business id and a clue id.
 */
package tech.cylavik.component.uploadimage;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import tech.cylavik.component.network.fastjson.BaseResponse;

public interface UploadPhotoPositionApi {

    @FormUrlEncoded
    @POST("app/network/upload_fail")
    Call<BaseResponse<CommonProtocol>> uploadFail(@Field("app_id") int appId,
                                                  @Field("domain") String domain,
                                                  @Field("net_type") int netType,
                                                  @Field("status_code") int statusCode,
                                                  @Field("header") String header,
                                                  @Field("body") String body,
                                                  @Field("exception") String exception);

    @FormUrlEncoded
    @POST("app/network/upload_suc")
    Call<BaseResponse<CommonProtocol>> uploadSuccess(@Field("app_id") int appId);


    /**
     * Each list-like field is sent as one string value, and no joining or splitting happens here.
     */
    @FormUrlEncoded
    @POST("app/position/location")
    Call<BaseResponse<CommonProtocol>> uploadPosition(@Field("app_id") int appId,
                                                      @Field("business_id") int businessId,
                                                      @Field("clue_id") int clueId,
                                                      @Field("urls") String urls,
                                                      @Field("positions") String positions,
                                                      @Field("photo_type") String photoType,
                                                      @Field("photo_times") String photoTimes);

}
