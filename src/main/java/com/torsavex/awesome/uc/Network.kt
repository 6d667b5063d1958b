/*
 * Singleton Retrofit client for the account service. The nested Api interface declares
 * form-encoded POST endpoints, and the outer wrapper methods add fixed values and values read from
 * UserCenter.instance (source, device id, version id, current user id) before returning a Call
 * that has not been run. The instance is created lazily under a lock, and its init block builds
 * the Api proxy through createService from BaseRequest. The client adds the FastJson converter in
 * getConverterFactory, and getInterceptors supplies a SignInterceptor.
 */
package com.torsavex.awesome.uc

import androidx.collection.ArrayMap
import com.torsavex.awesome.network.BaseRequest
import com.torsavex.awesome.uc.UserCenter.UserInfo
import kotlin.jvm.JvmStatic
import okhttp3.Interceptor
import retrofit2.Call
import retrofit2.Converter
import retrofit2.converter.fastjson.FastJsonConverterFactory
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import kotlin.LazyThreadSafetyMode

/**
 * 说明：请求
 */
class Network
private constructor() : BaseRequest() {

    // Retrofit service interface; each method is form-encoded, so @Field and @FieldMap values go
    // in the request body, and each returns a Call that sends nothing until it is executed or
    // enqueued.
    interface Api {
        @FormUrlEncoded
        @POST("/account/guardCaptcha")
        fun guardCaptcha(@Field("phone") phone: String?,
                         @Field("businessSource") businessSource: String?,
                         @Field("source") source: Int,
                         @Field("deviceId") deviceId: String?,
                         @Field("versionId") version: String?): Call<HttpResult<ModelGuard>>

        /**
         * The parameters line up with the token and captchaType fields of ModelGuard and with the
         * appid, ticket and randstr fields of ModelCaptchaTencent.
         */
        @FormUrlEncoded
        @POST("/account/checkCaptchaAndSendLoginCode")
        fun checkCaptchaAndSendLoginCode(@Field("token") token: String?,
                                         @Field("phone") phone: String?,
                                         @Field("source") source: Int,
                                         @Field("captchaType") captchaType: String?,
                                         @Field("captchaAppId") captchaAppId: String?,
                                         @Field("ticket") ticket: String?,
                                         @Field("randstr") randstr: String?): Call<HttpResult<String>>

        @FormUrlEncoded
        @POST("/account/login")
        fun login(@FieldMap options: @JvmSuppressWildcards Map<String, Any?>): Call<HttpResult<UserInfo>>

        @FormUrlEncoded
        @POST("/account/renewToken")
        fun renewToken(@Field("token") token: String?): Call<HttpResult<UserInfo>>

        @FormUrlEncoded
        @POST("/account/logout")
        fun logout(@Field("token") token: String?): Call<HttpResult<String>>

        @FormUrlEncoded
        @POST("/black/addLoginBlack")
        fun logoff(@Field("phone") phone: String?,
                   @Field("type") type: Int): Call<HttpResult<String>>

        @FormUrlEncoded
        @POST("/thirdParty/wxAuthLogin")
        fun thirdPartyLogin(@Field("appId") appId: String?,
                            @Field("jsCode") jsCode: String?): Call<HttpResult<ModelWxOauth>>

        @FormUrlEncoded
        @POST("/thirdParty/bindUserPhone")
        fun bindUserPhone(@Field("phone") phone: String?,
                          @Field("code") code: String?,
                          @Field("checkCode") checkCode: Boolean,
                          @Field("userId") userId: String?,
                          @Field("appId") appId: String?
        ): Call<HttpResult<ModelBindPhone>>

        @FormUrlEncoded
        @POST("/thirdParty/unbindUserPhone")
        fun unbindUserPhone(@Field("userId") userId: String?,
                            @Field("appId") appId: String?): Call<HttpResult<String>>

        @FormUrlEncoded
        @POST("/thirdParty/queryAllBindInfo")
        fun queryBindInfo(@Field("userId") userId: String?,
                          @Field("appId") appId: String?): Call<HttpResult<String>>

        @FormUrlEncoded
        @POST("/relation/buildRelationForm")
        fun uploadLatLngInfo(
                @Field("data") data: String,
                @Field("cityId") cityId: String,
                @Field("guid") guid: String?,
                @Field("userId") userId: String?): Call<HttpResult<String>>
    }

    // Retrofit proxy, assigned once in init and used by every wrapper method below.
    private val api: Api

    // Appends FastJson after the factories BaseRequest supplies; Retrofit asks factories in list
    // order, so an earlier factory that accepts a type is used instead of FastJson.
    override fun getConverterFactory(): MutableList<Converter.Factory> {
        var ret = super.getConverterFactory()
        ret.add(FastJsonConverterFactory.create())
        return ret
    }

    // Sends businessSource as the fixed string "android" and fills source, device id and version
    // from the UserCenter config; the device id is cast to String, so a null or non-String value
    // throws before any Call is made.
    fun guardCaptcha(phone: String?): Call<HttpResult<ModelGuard>> {
        return api.guardCaptcha(phone,
                "android",
                UserCenter.instance.config.source,
                UserCenter.instance.config.deviceId.get() as String,
                UserCenter.instance.config.versionId)
    }

    // Only source is filled in from the config; every other value is passed through unchanged.
    fun checkCaptchaAndSendLoginCode(token: String?,
                                     phone: String?,
                                     captchaType: String?,
                                     captchaAppId: String?,
                                     ticket: String?,
                                     randstr: String?): Call<HttpResult<String>> {
        return api.checkCaptchaAndSendLoginCode(
                token,
                phone,
                UserCenter.instance.config.source,
                captchaType,
                captchaAppId,
                ticket,
                randstr)
    }

    // Collects the login fields into an ArrayMap through Utils.putNotNullToMap and posts them with
    // api.login. Some form keys differ from the parameter names: thirdAppId is sent as
    // chinaMobileAppkey and loginId as thirdPartyReqId. thirdPartyType is sent as its string form,
    // and loginFromSdk is always 1.
    fun login(phone: String?,
              code: String?,
              source: Int,
              loginType: Int,
              thirdAppId: String?,
              thirdPartyType: Int,
              thirdPartyToken: String?,
              thirdSdkVersion: String?,
              loginId: String?,
              thirdPartyReserved: String?
    ): Call<HttpResult<UserInfo>> {
        val options: MutableMap<String, Any?> = ArrayMap()
        Utils.putNotNullToMap(options, "phone", phone)
        Utils.putNotNullToMap(options, "code", code)
        Utils.putNotNullToMap(options, "source", source)
        Utils.putNotNullToMap(options, "loginType", loginType)
        Utils.putNotNullToMap(options, "thirdPartyToken", thirdPartyToken)
        Utils.putNotNullToMap(options, "chinaMobileAppkey", thirdAppId)
        Utils.putNotNullToMap(options, "thirdPartyType", thirdPartyType.toString())
        Utils.putNotNullToMap(options, "thirdSdkVersion", thirdSdkVersion)
        Utils.putNotNullToMap(options, "thirdPartyReqId", loginId)
        Utils.putNotNullToMap(options, "thirdPartyVersion", thirdPartyType.toString())
        Utils.putNotNullToMap(options, "thirdPartyReserved", thirdPartyReserved)
        Utils.putNotNullToMap(options, "loginFromSdk", 1)
        // Unlike guardCaptcha and uploadLatLngInfo, this passes the device id without a cast, so
        // the form map receives whatever object the config holds.
        Utils.putNotNullToMap(options, "device_id", UserCenter.instance.config.deviceId.get())
        return api.login(options)
    }

    // renewToken and logout pass the caller's token straight to the endpoint with no other fields.
    fun renewToken(token: String?): Call<HttpResult<UserInfo>> {
        return api.renewToken(token)
    }

    fun logout(token: String?): Call<HttpResult<String>> {
        return api.logout(token)
    }

    // Posts the phone to the addLoginBlack endpoint with type fixed at 0.
    fun logoff(phone: String?): Call<HttpResult<String>> {
        return api.logoff(phone = phone, 0);
    }

    fun thirdPartyLogin(appId: String?, jsCode: String?): Call<HttpResult<ModelWxOauth>> {
        return api.thirdPartyLogin(appId, jsCode)
    }

    // Always sends checkCode as true, so callers of this wrapper cannot send false.
    fun bindUserPhone(phone: String?, code: String?, userId: String?, appId: String?): Call<HttpResult<ModelBindPhone>> {
        return api.bindUserPhone(phone, code, true, userId, appId)
    }

    fun unbindUserPhone(userId: String?, appId: String?): Call<HttpResult<String>> {
        return api.unbindUserPhone(userId, appId)
    }

    fun queryBindInfo(userId: String?, appId: String?): Call<HttpResult<String>> {
        return api.queryBindInfo(userId, appId)
    }

    // latLng is posted as the data field; guid is the config device id, cast to String so a null
    // value throws, and userId is read from the current UserCenter user when the Call is built.
    fun uploadLatLngInfo(latLng: String, cityId: String): Call<HttpResult<String>> {
        return api.uploadLatLngInfo(latLng, cityId, UserCenter.instance.config.deviceId.get() as String, UserCenter.instance.userInfo.userId)
    }

    // Returns a new list on each call holding one SignInterceptor.
    override fun getInterceptors(): List<Interceptor?>? {
        var ret = ArrayList<Interceptor?>()
        ret.add(SignInterceptor())
        return ret
    }

    override fun getSimBaseUrl(): String?  =
            "https://user.uc-service.example"

    override fun getOnlineBaseUrl():String?  =
            "https://user.uc-service.example/"

    override fun getTestBaseUrl(): String?  =
            "https://sso-server-dev-a.uc-cloud.example/"

    override fun getStubBaseUrl(): String? =
            "https://user.uc-service.example"

    // The SYNCHRONIZED lazy delegate builds the Network and its Api on first access under a lock,
    // and later accesses return the same object; @JvmStatic lets Java call Network.getInstance().
    companion object {
        @JvmStatic
        val instance: Network by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { Network() }
    }

    // Builds the Api proxy once per instance; because the constructor is private, this runs only
    // inside the lazy initializer.
    init {
        api = createService(Api::class.java)
    }
}
