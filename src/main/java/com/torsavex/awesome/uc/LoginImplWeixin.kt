/*
 * Implements a Weixin third-party login provider on top of the Login base class, exposed as a
 * lazily created singleton. config reads an app id from manifest meta-data into a companion field
 * that the network calls send; it must run before any of them, because that field is lateinit.
 * Callers drive the flow through handleEvent string events. A phone number starts a guard request
 * whose observer either runs the captcha check directly or opens a captcha UI, and that UI's
 * result comes back as a "captcha_tencent" event. Instance fields carry the token, captcha data
 * and OAuth result between these asynchronous steps, and reset clears them.
 */
package com.torsavex.awesome.uc

import android.app.Activity
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.text.TextUtils

import androidx.lifecycle.Observer

import com.alibaba.fastjson.JSON

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback

class LoginImplWeixin private constructor() : Login() {
    companion object {
        /**
         * Synchronized lazy initialization builds the one instance on first access; the private
         * constructor leaves this as the only way to get one.
         */
        val instance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            LoginImplWeixin()
        }

        /**
         * Assigned only in config; reading it before config has run throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var WEIXIN_APP_ID:String

        const val NAME_WEIXIN = "weixin"

        /**
         * Reports to the optional observer in stages: START before the request, then FINISH when
         * the server code is 0 or ERROR otherwise. With no stored userId it reports ERROR at once
         * and sends nothing. The same Response object is mutated and passed each time, so an
         * observer that keeps a reference sees later statuses.
         */
        private fun unbindUserPhone(observer: Observer<Response>?) {
            val response = Response()
            val userInfo = UserCenter.instance.userInfo
            if (TextUtils.isEmpty(userInfo.userId)) {
                response.status = Response.STATUS_LOGIN_UNBIND_PHONE_ERROR
                observer?.onChanged(response)
                return
            }
            // Utils.handleNetworkResult gets either the Retrofit response or the failure throwable
            // and hands the outcome to this observer; only code 0 counts as success.
            val componentObserver = Observer<HttpResult<String>> { result ->
                if (result.code == 0) {
                    response.status = Response.STATUS_LOGIN_UNBIND_PHONE_FINISH
                    observer?.onChanged(response)
                }else{
                    response.status = Response.STATUS_LOGIN_UNBIND_PHONE_ERROR
                    observer?.onChanged(response)
                }

            }
            response.status = Response.STATUS_LOGIN_UNBIND_PHONE_START
            observer?.onChanged(response)
            Network.instance.unbindUserPhone(userInfo.userId, WEIXIN_APP_ID)
                    .enqueue(object : Callback<HttpResult<String>?> {
                        override fun onResponse(
                                call: Call<HttpResult<String>?>,
                                response: retrofit2.Response<HttpResult<String>?>
                        ) {
                            Utils.handleNetworkResult(response, null, componentObserver)
                        }

                        override fun onFailure(
                                call: Call<HttpResult<String>?>,
                                t: Throwable
                        ) {
                            Utils.handleNetworkResult(null, t, componentObserver)
                        }
                    })
        }
        /**
         * Follows the same staged reporting and status codes as unbindUserPhone, but against the
         * bind-info query endpoint; the result body is not read beyond its code.
         */
        private fun queryBindInfo(observer: Observer<Response>?) {
            val response = Response()
            val userInfo = UserCenter.instance.userInfo
            if (TextUtils.isEmpty(userInfo.userId)) {
                response.status = Response.STATUS_LOGIN_UNBIND_PHONE_ERROR
                observer?.onChanged(response)
                return
            }
            val componentObserver = Observer<HttpResult<String>> { result ->
                if (result.code == 0) {
                    response.status = Response.STATUS_LOGIN_UNBIND_PHONE_FINISH
                    observer?.onChanged(response)
                }else{
                    response.status = Response.STATUS_LOGIN_UNBIND_PHONE_ERROR
                    observer?.onChanged(response)
                }

            }
            response.status = Response.STATUS_LOGIN_UNBIND_PHONE_START
            observer?.onChanged(response)
            Network.instance.queryBindInfo(userInfo.userId, WEIXIN_APP_ID)
                    .enqueue(object : Callback<HttpResult<String>?> {
                        override fun onResponse(
                                call: Call<HttpResult<String>?>,
                                response: retrofit2.Response<HttpResult<String>?>
                        ) {
                            Utils.handleNetworkResult(response, null, componentObserver)
                        }

                        override fun onFailure(
                                call: Call<HttpResult<String>?>,
                                t: Throwable
                        ) {
                            Utils.handleNetworkResult(null, t, componentObserver)
                        }
                    })
        }
    }

    /**
     * Token and captcha type come from the guard response and are sent back by checkCaptcha.
     */
    private var mToken: String? = null
    private var mCaptchaType: String? = null
    /**
     * Filled either from the "captcha_tencent" event payload or as an empty model when the guard
     * reports status 0.
     */
    private var mCaptchaTencent: ModelCaptchaTencent? = null
    /**
     * bindUserPhone and mObserverBind both dereference this with !!, so it must be non-null before
     * a phone is bound.
     */
    private var mModelWxOauth: ModelWxOauth? = null

    fun config(context: Context): Boolean {
        var applicationInfo: ApplicationInfo? = null
        // A NameNotFoundException is swallowed, which leaves applicationInfo null and makes config
        // return false.
        try {
            applicationInfo = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        } catch (ignore: PackageManager.NameNotFoundException) {
        }
        if (applicationInfo == null || applicationInfo.metaData == null) {
            return false
        }
        // Any meta-data value type goes through toString, and a missing key becomes an empty
        // string, which makes the return value false.
        WEIXIN_APP_ID = applicationInfo.metaData["WEIXIN_APP_ID"]?.toString() ?: ""
        return !TextUtils.isEmpty(WEIXIN_APP_ID)
    }

    override fun getName(): String {
        return NAME_WEIXIN
    }

    override fun getOperator(): String {
        return "0"
    }

    override fun getVersion(): String {
        return "1.0.0"
    }

    override fun isSupportQuickLogin(): Boolean {
        return false
    }

    override fun isQuickLogin(): Boolean {
        return false
    }

    override fun sendRequest(activity: Activity, request: Request, observer: Observer<Response>?) {
        super.sendRequest(activity, request, observer)
    }

    /**
     * Base handling runs first, then the event name picks the step. The payload o is cast
     * unchecked for each event, so a wrong payload type throws ClassCastException, except in the
     * "captcha_tencent" branch, where the catch turns any failure into 21204.
     */
    override fun <T : Any?> handleEvent(event: String, o: T) {
        super.handleEvent(event, o)
        when (event) {
            "wx_bind_phone" -> bindUserPhone(o as String)
            "guard" -> guardCaptcha(o as String)
            "wx_unbind_phone" -> unbindUserPhone(o as Observer<Response>)
            "wx_query_bind_info" -> queryBindInfo(o as Observer<Response>)
            "captcha_tencent" -> {
                // The payload is a JSON string whose "captchaData" field is parsed again with
                // fastjson. A ret of 0 reports 21205 and goes straight to checkCaptcha. A parse
                // failure, a null model or a non-zero ret all fall through to 21204.
                try {
                    mCaptchaTencent = JSON.parseObject<ModelCaptchaTencent?>(JSONObject(o as String).optString("captchaData"), ModelCaptchaTencent::class.java)
                    if (mCaptchaTencent!!.ret == 0) {
                        sendResponse(21205)
                        checkCaptcha()
                        return
                    }
                } catch (e: Exception) {
                }
                sendResponse(21204)
            }
            "wx_bind_phone_cancel" -> reset()
            else -> {
            }
        }
    }

    /**
     * On code 0 it stores the token and captcha type and reports 21101. Status 0 then uses an
     * empty ModelCaptchaTencent and runs checkCaptcha without user interaction. Status 1 opens the
     * captcha UI at toUrl, tagged with getName() so the result can return as "captcha_tencent".
     * Any other status stops after 21101. A non-zero code reports 21102.
     */
    var mGuardCaptchaObserver =
            Observer<HttpResult<ModelGuard>> { result ->
                if (result.code == 0) {
                    mToken = result.data!!.token
                    mCaptchaType = result.data!!.captchaType
                    sendResponse(21101)
                    if (result.data!!.status == 0) {
                        mCaptchaTencent = ModelCaptchaTencent()
                        checkCaptcha()
                    } else if (result.data!!.status == 1) {
                        UserCenter.instance.config.uiComponent.startupCaptchaUi(UserCenter.instance.context, result.data!!.toUrl!!, getName())
                    }
                } else {
                    sendResponse(21102)
                }
            }

    private fun guardCaptcha(phone: String) {
        // Stored in the inherited mPhone because checkCaptcha later sends the same number.
        mPhone = phone
        sendResponse(21100)
        Network.instance.guardCaptcha(mPhone)
                .enqueue(object : Callback<HttpResult<ModelGuard>?> {
                    override fun onResponse(call: Call<HttpResult<ModelGuard>?>, response: retrofit2.Response<HttpResult<ModelGuard>?>) {
                        Utils.handleNetworkResult(response, null, mGuardCaptchaObserver)
                    }

                    override fun onFailure(call: Call<HttpResult<ModelGuard>?>, t: Throwable) {
                        Utils.handleNetworkResult(null, t, mGuardCaptchaObserver)
                    }
                })
    }

    /**
     * Reports 21301 for code 0 and 21302 for any other code.
     */
    var mCheckCaptchaObserver = Observer<HttpResult<String>> { result ->
        if (result.code == 0) { // 验证通过
            sendResponse(21301)
        } else {
            sendResponse(21302)
        }
    }

    /**
     * Requires mCaptchaTencent to be set first, by the guard observer or the captcha_tencent
     * event, or the !! throws. It sends the guard token and captcha type together with appid,
     * ticket and randstr, and reports 21300 before the request.
     */
    private fun checkCaptcha() {
        //风控验证
        sendResponse(21300)
        Network.instance.checkCaptchaAndSendLoginCode(mToken, mPhone, mCaptchaType, mCaptchaTencent!!.appid, mCaptchaTencent!!.ticket, mCaptchaTencent!!.randstr)
                .enqueue(object : Callback<HttpResult<String>?> {
                    override fun onResponse(call: Call<HttpResult<String>?>, response: retrofit2.Response<HttpResult<String>?>) {
                        Utils.handleNetworkResult(response, null, mCheckCaptchaObserver)
                    }

                    override fun onFailure(call: Call<HttpResult<String>?>, t: Throwable) {
                        Utils.handleNetworkResult(null, t, mCheckCaptchaObserver)
                    }
                })
    }

    private val mObserverWxOauth = Observer<HttpResult<ModelWxOauth>> { result ->
        if (result.code == 0) { // 绑定手机号
            sendResponse(Response.STATUS_LOGIN_WX_OAUTH_FINISH)
            mModelWxOauth = result.data
            if (TextUtils.isEmpty(mModelWxOauth!!.phone)) {
                UserCenter.instance.config.uiComponent.startupBindUserPhoneUi(UserCenter.instance.context)
            } else {
                val userInfo = UserCenter.UserInfo()
                userInfo.userId = mModelWxOauth!!.userId!!
                userInfo.phoneEncrypt = mModelWxOauth!!.phone
                userInfo.phone_x = mModelWxOauth!!.phoneWithMask
                userInfo.token = mModelWxOauth!!.token!!
                userInfo.expiresInterval = mModelWxOauth!!.expiresIn
                UserCenter.instance.saveUserInfo(userInfo)
                sendResponseImmediately(10000)
                reset()
            }
        } else { // 获取 openid 和 access token 失败
            sendResponse(Response.STATUS_LOGIN_WX_OAUTH_ERROR)
        }
    }

    private fun getAccessToken(code: String) {
        Network.instance.thirdPartyLogin(WEIXIN_APP_ID, code)
                .enqueue(object : Callback<HttpResult<ModelWxOauth>?> {
                    override fun onResponse(call: Call<HttpResult<ModelWxOauth>?>, response: retrofit2.Response<HttpResult<ModelWxOauth>?>) {
                        Utils.handleNetworkResult(response, null, mObserverWxOauth)
                    }

                    override fun onFailure(call: Call<HttpResult<ModelWxOauth>?>, t: Throwable) {
                        Utils.handleNetworkResult(null, t, mObserverWxOauth)
                    }
                })
    }

    /**
     * On success it saves a user built from the bind result's userId and masked phone plus the
     * token and expiry from the earlier OAuth result, so mModelWxOauth must still be set here.
     * Success is reported with 10000 immediately, and reset is posted to the UI thread 100 ms
     * later, so the fields stay readable until then.
     */
    private val mObserverBind = Observer<HttpResult<ModelBindPhone>> { result ->
        if (result.code == 0) { //bind finished
            val userInfo = UserCenter.UserInfo()
            userInfo.userId = result.data!!.userId!!
            userInfo.phone_x = result.data!!.phoneWithMask
            userInfo.token = mModelWxOauth!!.token!!
            userInfo.expiresInterval = mModelWxOauth!!.expiresIn
            UserCenter.instance.saveUserInfo(userInfo)
            sendResponseImmediately(10000)
            Utils.postOnUiDelayed({ reset() }, 100)
        } else { // failed
            sendResponse(Response.STATUS_LOGIN_BIND_PHONE_ERROR)
        }
    }

    /**
     * The payload is "phone,code": for example "5551234,9876" splits into phone "5551234" and
     * vcode "9876". Anything after a second comma is ignored, and a string with no comma makes
     * p[1] throw ArrayIndexOutOfBoundsException.
     */
    private fun bindUserPhone(params: String) {
        val p = params.split(",").toTypedArray()
        val phone = p[0]
        val vcode = p[1]
        sendResponse(Response.STATUS_LOGIN_BIND_PHONE_START)
        // Sends the userId from the stored OAuth result along with the app id from config; a null
        // mModelWxOauth throws before any request is made.
        Network.instance.bindUserPhone(phone, vcode, mModelWxOauth!!.userId, WEIXIN_APP_ID)
                .enqueue(object : Callback<HttpResult<ModelBindPhone>?> {
                    override fun onResponse(call: Call<HttpResult<ModelBindPhone>?>, response: retrofit2.Response<HttpResult<ModelBindPhone>?>) {
                        Utils.handleNetworkResult(response, null, mObserverBind)
                    }

                    override fun onFailure(call: Call<HttpResult<ModelBindPhone>?>, t: Throwable) {
                        Utils.handleNetworkResult(null, t, mObserverBind)
                    }
                })
    }

    /**
     * Runs after the base reset, on "wx_bind_phone_cancel" and after a successful bind, so the
     * next flow starts without the previous token, captcha data or OAuth result.
     */
    override fun reset() {
        super.reset()
        mToken = null
        mCaptchaType = null
        mCaptchaTencent = null
        mModelWxOauth = null
    }
}
