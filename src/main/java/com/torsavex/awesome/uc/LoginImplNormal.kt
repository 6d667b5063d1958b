/*
 * Runs SMS-code login as a singleton. sendRequest resets earlier state and opens the login UI,
 * which then drives the flow by calling handleEvent with named events. A 'guard' event asks the
 * server whether a captcha is needed. Depending on the returned status, the code either checks a
 * blank captcha directly or opens a captcha page, after which a 'captcha_tencent' event carries a
 * captcha result into handleCaptcha. A passed check opens the verify UI, and the 'captcha_sms'
 * event then carries phone and code to the login call. Each step is tracked and reported to the
 * observer as a numeric status, with network results routed through Utils.handleNetworkResult into
 * observer fields.
 */
package com.torsavex.awesome.uc

import android.app.Activity
import androidx.lifecycle.Observer
import com.alibaba.fastjson.JSON
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback

/**
 * LoginImplNormal
 * 短信验证码登录实现
 *
 * sendRequest() 后唤起登录 UI
 */
class LoginImplNormal private constructor() : Login() {
    companion object {
        const val NAME_NORMAL = "normal"

        /**
         * Synchronized lazy init gives one shared instance, so request state held in fields
         * carries across logins until reset clears it.
         */
        val instance: LoginImplNormal by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            LoginImplNormal()
        }
    }

    override fun isQuickLogin(): Boolean {
        return false
    }

    override fun isSupportQuickLogin(): Boolean {
        return false
    }

    override fun getName(): String {
        return NAME_NORMAL
    }

    override fun getOperator(): String {
        return "0"
    }

    override fun getVersion(): String {
        return "1.0.0"
    }

    /**
     * mToken and mCaptchaType come from the guard reply and are sent back in checkCaptcha;
     * mCaptchaTencent supplies appid, ticket and randstr to the same call.
     */
    private var mToken: String? = null

    private var mCaptchaType: String? = null

    private var mCaptchaTencent: ModelCaptchaTencent? = null

    override fun sendRequest(activity: Activity, request: Request, observer: Observer<Response>?) {
        // The last request, cancelled or not, is dropped here and not at its cancel, so a login
        // page of it still open keeps its observer, and the kept 10001 reaches no new observer.
        reset()
        super.sendRequest(activity, request, observer)
        // The UI component from UserCenter's config opens the SMS login page; its events come back
        // through handleEvent, and unknown events are ignored.
        UserCenter.instance.config.uiComponent.run {
            startupNormalLoginUi(activity, request)
        }
    }

    override fun <T> handleEvent(event: String, obj: T) {
        when (event) {
            "page_open" -> {
                // Only page_open tracks via track(), which adds the common fields, while the other
                // events call UserCenter.track directly without them.
                track(21000)
                sendResponseImmediately(21000)
            }
            "cancel" -> {
                // 21001 is delivered at once while the following 10001 is posted, so observers see
                // the cancel before the final result.
                UserCenter.instance.track(21001)
                sendResponseImmediately(21001)
                sendResponse(10001)
            }
            "click_privacy_checked" -> {
                sendResponse(21010, Response.Extra("is_check", "1"))
            }
            "click_privacy_un_checked" -> {
                sendResponse(21010, Response.Extra("is_check", "0"))
            }
            "set_tips" -> {
                // The tip text is obj's string form, so a null obj gives the text "null".
                sendResponse(11000, Response.Extra("0", "$obj"))
            }
            "guard" -> {
                // These casts assume the UI sends a String for these events; any other type throws
                // ClassCastException here.
                guardCaptcha(obj as String)
            }
            "captcha_tencent" -> {
                handleCaptcha(obj as String)
            }
            "captcha_sms" -> {
                login(obj as String)
            }
            else -> {
            }
        }
    }

    private fun guardCaptcha(phone: String) {
        mPhone = phone
        UserCenter.instance.track(21100, "phone", phone)
        sendResponse(21100)
        // mPhone is set before the call so the observers below can track and use it.
        Network.instance.guardCaptcha(mPhone).enqueue(
            object : Callback<HttpResult<ModelGuard>> {
                override fun onResponse(
                    call: Call<HttpResult<ModelGuard>?>,
                    response: retrofit2.Response<HttpResult<ModelGuard>?>
                ) {
                    Utils.handleNetworkResult(
                        response,
                        null,
                        mGuardCaptchaObserver
                    )
                }

                override fun onFailure(call: Call<HttpResult<ModelGuard>?>, t: Throwable) {
                    Utils.handleNetworkResult(
                        null,
                        t,
                        mGuardCaptchaObserver
                    )
                }
            })
    }

    /**
     * In the guard reply, status 0 goes straight to checkCaptcha with a freshly constructed
     * ModelCaptchaTencent, and status 1 opens the captcha page at toUrl. Other statuses stop after
     * 21101. A non-zero code reports 21102 with a key of guard plus the code, e.g. guard5.
     */
    var mGuardCaptchaObserver =
        Observer<HttpResult<ModelGuard>> {
            if (it.code == 0) {
                UserCenter.instance.track(21101, "phone", mPhone, "status", it.data!!.status)
                mToken = it.data!!.token
                mCaptchaType = it.data!!.captchaType
                sendResponse(21101)
                if (it.data!!.status == 0) {
                    mCaptchaTencent = ModelCaptchaTencent()
                    //直接人机验证
                    checkCaptcha()
                } else if (it.data!!.status == 1) {
                    UserCenter.instance.track(21200, "phone", mPhone, "status", it.data!!.status)
                    sendResponse(21200)
                    UserCenter.instance.config.uiComponent.run {
                        startupCaptchaUi(
                            UserCenter.instance.context,
                            it.data!!.toUrl!!, NAME_NORMAL
                        )
                    }
                }
            } else {
                UserCenter.instance.track(21102, "phone", mPhone, "code", it.code, "message", it.message)
                sendResponse(21102, Response.Extra("guard" + it.code, it.message!!))
            }
        }

    private fun handleCaptcha(jsonStr: String) {
        LogHelper.i(jsonStr)
        try {
            val jsonObject = JSONObject(jsonStr)
            // show defaults to 1 when missing, so a reply without it is treated as needing a
            // captcha.
            val show = jsonObject.optInt("show", 1)
            if (show == -1) {
                UserCenter.instance.track(21202)
                sendResponse(21202)
                return
            } else if (show == 0) {
                //不需要验证码
                UserCenter.instance.track(21201)
                sendResponse(21201)
                return
            } else {
                //需要验证码
                mCaptchaTencent = JSON.parseObject(
                    jsonObject.optString("captchaData"),
                    ModelCaptchaTencent::class.java
                )
                // ret 0 starts the check before 21205 is reported. Any ret other than 0 or 2 falls
                // through to 21204, as does a JSON error or a null parse result, whose !! throws
                // into the catch.
                if (mCaptchaTencent!!.ret == 0) {
                    checkCaptcha()
                    UserCenter.instance.track(21205)
                    sendResponse(21205)
                    return
                } else if (mCaptchaTencent!!.ret == 2) {
                    UserCenter.instance.track(21203)
                    sendResponse(21203)
                    return
                }
            }
        } catch (e: Exception) {
        }
        sendResponse(21204)
    }

    /**
     * Requires mCaptchaTencent to be set, either from the guard status 0 path or parsed in
     * handleCaptcha, otherwise the !! below throws.
     */
    private fun checkCaptcha() {
        UserCenter.instance.track(21300, "phone", mPhone)
        sendResponse(21300)
        val captchaTencent = mCaptchaTencent!!
        Network.instance.checkCaptchaAndSendLoginCode(
            mToken,
            mPhone,
            mCaptchaType,
            captchaTencent.appid,
            captchaTencent.ticket,
            captchaTencent.randstr
        )
            .enqueue(object :
                Callback<HttpResult<String>> {
                override fun onResponse(
                    call: Call<HttpResult<String>?>,
                    response: retrofit2.Response<HttpResult<String>?>
                ) {
                    Utils.handleNetworkResult(
                        response,
                        null,
                        mCheckCaptchaObserver
                    )
                }

                override fun onFailure(
                    call: Call<HttpResult<String>?>,
                    t: Throwable
                ) {
                    Utils.handleNetworkResult(
                        null,
                        t,
                        mCheckCaptchaObserver
                    )
                }
            })
    }

    /**
     * Code 0 opens the verify UI for mPhone, so mPhone must already be set by guardCaptcha. A
     * failure reports 21302 with a key of check plus the code, e.g. check5.
     */
    var mCheckCaptchaObserver =
        Observer<HttpResult<String>> {
            if (it.code == 0) {
                //打开输入验证码弹窗
                UserCenter.instance.track(21301, "phone", mPhone)
                sendResponse(21301)
                UserCenter.instance.config.uiComponent.run {
                    startupVerifyUi(
                        UserCenter.instance.context,
                        mPhone!!
                    )
                }
            } else {
                UserCenter.instance.track(21302, "phone", mPhone, "code", it.code, "message", it.message)
                sendResponse(21302, Response.Extra("check" + it.code, it.message!!))
            }
        }

    private fun login(phoneAndCode: String) {
        // Expects "phone,code", e.g. "p,1234" gives phone at index 0 and code at index 1; input
        // without a comma throws when split[1] is read below.
        val split = phoneAndCode.split(",").toTypedArray()
        UserCenter.instance.track(21400, "phone", split[0])
        sendResponse(21400)
        val observer =
            Observer<HttpResult<UserCenter.UserInfo>> {
                LogHelper.i("login get token result, code=" + it.code)
                if (it.code == 0) {
                    //登录成功
                    UserCenter.instance.track(21401, "phone", mPhone)
                    UserCenter.instance.saveUserInfo(it.data)
                    // Both statuses are dispatched synchronously, so observers get them before
                    // reset, run 100 ms later, removes the observer and clears the request.
                    sendResponseImmediately(21401)
                    sendResponseImmediately(10000)
                    Utils.postOnUiDelayed({
                        //延迟后重置登录状态
                        reset()
                    }, 100)
                } else {
                    UserCenter.instance.track(
                        21402,
                        "phone",
                        split[0],
                        "code",
                        it.code,
                        "message",
                        it.message
                    )
                    // A failure leaves state in place, so another 'captcha_sms' event can try
                    // again; the extra key is login plus the code, e.g. login3.
                    sendResponse(21402, Response.Extra("login" + it.code, it.message!!))
                }
            }
        Network.instance.login(
            split[0],
            split[1],
            UserCenter.instance.config.source,
            1,
            null,
            0,
            null,
            null,
            null,
            null
        ).enqueue(object : Callback<HttpResult<UserCenter.UserInfo>> {
            override fun onResponse(
                call: Call<HttpResult<UserCenter.UserInfo>?>,
                response: retrofit2.Response<HttpResult<UserCenter.UserInfo>?>
            ) {
                Utils.handleNetworkResult(response, null, observer)
            }

            override fun onFailure(
                call: Call<HttpResult<UserCenter.UserInfo>?>,
                t: Throwable
            ) {
                Utils.handleNetworkResult(null, t, observer)
            }
        })
    }
}
