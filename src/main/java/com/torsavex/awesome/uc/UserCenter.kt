/*
 * Central singleton for user sign-in: it keeps a registry of Login implementations keyed by their
 * names, sends login, event and switch requests to the one named by a mode, and holds the
 * signed-in UserInfo, which is loaded from and saved to Storage. config() must run before any
 * method that reads config or context, including ensureStorage, track, closeLoginPage and the
 * lifecycle callbacks. After config() registers the lifecycle callbacks, they attach login
 * activities to each implementation's mLiveData and remember the last resumed activity. Token
 * renewal, logout and logoff run Network calls and report progress to the caller's Observer as
 * numeric Response status codes.
 */
package com.torsavex.awesome.uc

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import androidx.collection.ArrayMap
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.alibaba.fastjson.annotation.JSONField
import com.torsavex.awesome.autoregister.annotation.Component
import com.torsavex.awesome.autoregister.annotation.InjectionPoint
import com.torsavex.awesome.autoregister.annotation.RegisterMethod
import com.torsavex.awesome.autoregister.annotation.Target
import com.torsavex.awesome.uc.login.impl.jiguang.custom.LoginImplJiguangCustom
import java.io.Serializable
import java.lang.ref.WeakReference
import kotlin.LazyThreadSafetyMode
import javax.inject.Provider
import retrofit2.Call

@Component
@Target(name = "uc_login")
class UserCenter private constructor() {

    /**
     * Lateinit, set only by config(). Any access before config() throws
     * UninitializedPropertyAccessException.
     */
    lateinit var config: Config
    /**
     * Application context taken from config.application. ensureStorage needs it before it can
     * build the default Storage.
     */
    lateinit var context: Context

    companion object {
        @JvmStatic
        val instance: UserCenter by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            UserCenter()
        }

        @JvmField
        var debug = true

        /**
         * Storage key under which config() reads UserInfo and saveUserInfo writes it.
         */
        const val KEY = "u"
        const val VERSION = "71"
        const val SOURCE_CYLAVIK = 3
        const val SOURCE_CHESUPAI = 6
        const val SOURCE_MAODOU = 10


        const val EVENT_PAGE_OPEN = "page_open"
        const val EVENT_PREFETCH_NUM = "prefetch_num"
        const val EVENT_QUICK_LOGIN_AUTH = "quick_login_auth"
        const val EVENT_CAPTCHA_SMS = "captcha_sms"
        const val EVENT_CAPTCHA_TENCENT = "captcha_tencent"
        const val EVENT_GUARD = "guard"
        const val EVENT_SWITCH = "switch"
        const val EVENT_CANCEL = "cancel"

        const val EVENT_WX_QUERY_BIND_INFO = "wx_query_bind_info"
        const val EVENT_WX_BIND_PHONE = "wx_bind_phone"
        const val EVENT_WX_UNBIND_PHONE = "wx_unbind_phone"
        const val EVENT_WX_BIND_PHONE_CANCEL = "wx_bind_phone_cancel"
        const val EVENT_CLICK_PRIVACY_CHECKED = "click_privacy_checked"
        const val EVENT_CLICK_PRIVACY_UN_CHECKED = "click_privacy_un_checked"
        const val EVENT_SET_TIPS = "set_tips"

    }

    /**
     * Weak, so a destroyed activity can be collected. getCurrentActivity then returns null.
     */
    private var mCurrentActivityWeakReference: WeakReference<Activity>? = null
    private var storage: Storage? = null
    /**
     * Maps each implementation's getName() to a Provider. A later registration under the same name
     * replaces the earlier one. Every shown Provider returns the same instance on each get().
     */
    private val loginImpls = ArrayMap<String, Provider<Login>>(8)
    val userInfo = UserInfo()

    private val mActivityLifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            // Only activities that are both a LifecycleOwner and accepted by
            // uiComponent.isLoginActivity are attached.
            if (activity is LifecycleOwner
                    && config.uiComponent.isLoginActivity(activity)) {
                loginImpls.forEach {
                    // The activity itself is cast to Observer<Response>. If the cast or observe
                    // throws for one implementation, the exception is swallowed and the remaining
                    // implementations are still attached.
                    try {
                        it.value.get().mLiveData.observe(activity, activity as Observer<Response>)
                    } catch (e: Exception) {
                    }
                }

            }
        }

        override fun onActivityPaused(activity: Activity) {
        }

        override fun onActivityResumed(activity: Activity) {
            LogHelper.i("activity ${activity.javaClass.name}")
            // The most recently resumed activity becomes what getCurrentActivity and
            // closeLoginPage see.
            mCurrentActivityWeakReference = WeakReference(activity)
        }


        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }

        override fun onActivityDestroyed(activity: Activity) {
            if (activity is LifecycleOwner) {
                // Removes this activity's observers from every implementation's mLiveData. Unlike
                // creation, this does not check isLoginActivity.
                loginImpls.forEach {
                    it.value.get().mLiveData.removeObservers(activity)
                }
            }
        }

        override fun onActivityStarted(activity: Activity) {
        }

        override fun onActivityStopped(activity: Activity) {
        }
    }

    init {
        // LoginImplNormal is registered first, then register() adds the injected implementations.
        // Those can replace it only if they share its name.
        loginImpls[LoginImplNormal.instance.getName()] = object : Provider<Login> {
            override fun get(): Login {
                return LoginImplNormal.instance
            }
        }
        register()
    }


    @RegisterMethod
    fun registerLogin(impl: Login) {
        loginImpls[impl.getName()] = object : Provider<Login> {
            override fun get(): Login {
                return impl
            }
        }
    }

    /**
     * Order matters here. Stored UserInfo is loaded first, and config.userInfo is applied only
     * when storage left no token. UserInfo.from ignores any source with an empty token, so neither
     * source can clear an existing login.
     */
    fun config(config: Config) {
        this.config = config
        context = config.application.applicationContext
        debug = config.debug
        config.application.registerActivityLifecycleCallbacks(mActivityLifecycleCallbacks)
        userInfo.from(ensureStorage().get(KEY, UserInfo::class.java))
        if (!isLogin() && config.userInfo != null) {
            userInfo.from(config.userInfo)
        }
        // WeChat login and phone binding are offered only when asked for and an app id is set.
        if (config.useWxLogin && LoginImplWeixin.instance.config(context)) {
            registerLogin(LoginImplWeixin.instance)
        }
    }

    fun initSdk() {
        // Calls init(application) on every registered implementation. clearUserInfo runs this
        // again after logout or logoff.
        loginImpls.forEach {
            it.value.get().init(config.application)
        }
    }

    /**
     * Creates Storage.Default on first use and reuses it afterwards. It depends on context, so
     * config() must come first.
     */
    private fun ensureStorage(): Storage {
        if (storage == null) {
            storage = Storage.Default(context)
        }
        return storage!!
    }


    fun login(activity: Activity, request: Request, observer: Observer<Response>?) {
        // With no mode, every quick-login implementation overwrites request.mode in turn, so the
        // last one in map order wins. If none exists, mode stays null, the lookup finds nothing,
        // and no request is sent.
        if (request.mode == null) {
            loginImpls.filter {
                it.value.get().isQuickLogin()
            }.forEach {
                request.mode = it.value.get().getName()
            }
        }
        loginImpls[request.mode]?.get()?.sendRequest(activity, request, observer)
    }

    /**
     * A mode with no registered implementation makes this a silent no-op. The same holds for
     * switchLogin.
     */
    fun <T : Any?> handleEvent(mode: String?, event: String, data: T?) {
        loginImpls[mode]?.get()?.handleEvent(event, data)
    }

    fun switchLogin(from: String, to: String) {
        loginImpls[from]?.get()?.switchLogin(to)
    }

    fun getCurrentActivity(): Activity? {
        return mCurrentActivityWeakReference?.get()
    }


    /**
     * Returns isSupportQuickLogin() of the first quick-login implementation in map order. Returns
     * false when there is none.
     */
    fun isSupportQuickLogin(): Boolean {
        loginImpls.filter {
            it.value.get().isQuickLogin()
        }.forEach {
            return it.value.get().isSupportQuickLogin()
        }
        return false
    }

    /**
     * Opposite of isSupportQuickLogin, this keeps the last quick-login name in map order, the same
     * one login() picks. Returns "none" when there is none.
     */
    fun getQuickLoginMode(): String {
        var result = "none"
        loginImpls.filter {
            it.value.get().isQuickLogin()
        }.forEach {
            result = it.value.get().getName()
        }
        return result
    }


    fun closeLoginPage() {
        // Backs out only when the last resumed activity, which may be null, is a login page
        // according to uiComponent.
        if (config.uiComponent.isLoginActivity(getCurrentActivity())) {
            getCurrentActivity()?.onBackPressed()
        }
    }

    /**
     * Renews the token only when less than 30 days of its lifetime are left. Example: with
     * expiresInterval 7,776,000 s and a save 10 days ago, gap is 864,000 and 6,912,000 remain,
     * above the 2,592,000 threshold, so it returns. At 70 days old, 1,728,000 remain and renewal
     * runs.
     */
    fun autoLogin(observer: Observer<Response>?) {
        if (TextUtils.isEmpty(userInfo.token)) {
            return
        }
        // Seconds elapsed since saveUserInfo stamped createTime in milliseconds.
        val gap = (System.currentTimeMillis() - userInfo.createTime) / 1000
        if ((userInfo.expiresInterval - gap) > (30 * 24 * 60 * 60L)) {//还未到达刷新阈值
            return
        }
        Network.instance.renewToken(userInfo.token).enqueue(
                object : retrofit2.Callback<HttpResult<UserInfo>> {
                    override fun onResponse(call: Call<HttpResult<UserInfo>>, response: retrofit2.Response<HttpResult<UserInfo>>?) {
                        Utils.handleNetworkResult(response, null, Observer { result ->
                            val resultResponse = Response()
                            // Code 0 saves the renewed UserInfo, which also restamps createTime,
                            // and reports 50000. Any other code reports 50001. Both callbacks send
                            // their results through this same branch.
                            if (result.code == 0) {
                                saveUserInfo(result.data)
                                resultResponse.status = 50000
                            } else {
                                resultResponse.status = 50001
                            }
                            observer?.onChanged(resultResponse)
                        })
                    }

                    override fun onFailure(call: Call<HttpResult<UserInfo>>, t: Throwable) {
                        Utils.handleNetworkResult(null, t, Observer<HttpResult<UserInfo>> { result ->
                            val resultResponse = Response()
                            if (result.code == 0) {
                                saveUserInfo(result.data)
                                resultResponse.status = 50000
                            } else {
                                resultResponse.status = 50001
                            }
                            observer?.onChanged(resultResponse)
                        })
                    }
                }
        )
    }

    /**
     * Fire-and-forget upload. Both callbacks ignore the result, so the caller gets no feedback.
     */
    fun uploadLatLng(latLng: String, cityId: String) {
        Network.instance.uploadLatLngInfo(latLng, cityId).enqueue(
                object : retrofit2.Callback<HttpResult<String>> {
                    override fun onFailure(call: Call<HttpResult<String>>, t: Throwable) {
                    }

                    override fun onResponse(call: Call<HttpResult<String>>, response: retrofit2.Response<HttpResult<String>>) {
                    }
                })
    }


    fun logout(observer: Observer<Response>?) {
        // One Response object is reused. The observer first receives it with 30000, then the same
        // instance again with its final status.
        val response = Response()
        // Without a token there is nothing to revoke, so 30001 is reported at once and no network
        // call is made.
        if (TextUtils.isEmpty(userInfo.token)) {
            response.status = 30001
            observer?.onChanged(response)
            return
        }
        response.status = 30000
        observer?.onChanged(response)
        track(30000, "token", userInfo.token)
        Network.instance.logout(userInfo.token).enqueue(
                object : retrofit2.Callback<HttpResult<String>> {
                    override fun onResponse(call: Call<HttpResult<String>>, res: retrofit2.Response<HttpResult<String>>?) {
                        Utils.handleNetworkResult(res, null, Observer { result ->
                            if (result.code == 0) {
                                response.status = 30001
                                clearUserInfo()
                                track(30001)
                            } else {
                                response.status = 30002
                                response.extra = Response.Extra("logout" + result.code, result.message
                                        ?: "none")
                                track(30002, "code", result.code, "message", result.message)
                            }
                            observer?.onChanged(response)
                        })
                    }

                    override fun onFailure(call: Call<HttpResult<String>>, t: Throwable) {
                        Utils.handleNetworkResult(null, t, Observer<HttpResult<String>> { result ->
                            if (result.code == 0) {
                                response.status = 30001
                                clearUserInfo()
                                track(30001)
                            } else {
                                response.status = 30002
                                response.extra = Response.Extra("logout" + result.code, result.message
                                        ?: "none")
                                track(30002, "code", result.code, "message", result.message)
                            }
                            observer?.onChanged(response)
                        })
                    }
                })
    }

    /**
     * Works like logout but uses the 4000x status codes and sends phoneEncrypt. Unlike logout, it
     * has no guard for a missing login.
     */
    fun logoff(observer: Observer<Response>?) {
        val response = Response()
        response.status = 40000
        observer?.onChanged(response)
        track(40000, "phone", userInfo.phoneEncrypt)
        Network.instance.logoff(userInfo.phoneEncrypt).enqueue(
                object : retrofit2.Callback<HttpResult<String>> {
                    override fun onResponse(call: Call<HttpResult<String>>, res: retrofit2.Response<HttpResult<String>>?) {
                        Utils.handleNetworkResult(res, null, Observer { result ->
                            if (result.code == 0) {
                                response.status = 40001
                                clearUserInfo()
                                track(40001)
                            } else {
                                response.status = 40002
                                response.extra = Response.Extra("logoff" + result.code, result.message
                                        ?: "none")
                                track(40002, "code", result.code, "message", result.message)
                            }
                            observer?.onChanged(response)
                        })
                    }

                    override fun onFailure(call: Call<HttpResult<String>>, t: Throwable) {
                        Utils.handleNetworkResult(null, t, Observer<HttpResult<String>> { result ->
                            if (result.code == 0) {
                                response.status = 40001
                                clearUserInfo()
                                track(40001)
                            } else {
                                response.status = 40002
                                response.extra = Response.Extra("logoff" + result.code, result.message
                                        ?: "none")
                                track(40002, "code", result.code, "message", result.message)
                            }
                            observer?.onChanged(response)
                        })
                    }
                })
    }

    /**
     * from() copies only when info has a token, but createTime is always restamped to now. Storage
     * is written only when a token is then present, so an empty result never overwrites a saved
     * login.
     */
    fun saveUserInfo(info: UserInfo?) {
        userInfo.from(info)
        userInfo.createTime = System.currentTimeMillis()
        if (!TextUtils.isEmpty(userInfo.token)) {
            ensureStorage().save(KEY, userInfo)
        }
    }

    fun isLogin(): Boolean {
        // Login state depends only on a non-empty token. reset() sets it to "", so this returns
        // false afterwards.
        return !TextUtils.isEmpty(userInfo.token)
    }


    /**
     * Clears storage first, then the in-memory fields, then re-initializes every login
     * implementation.
     */
    fun clearUserInfo() {
        ensureStorage().clear()
        userInfo.reset()
        initSdk()
    }

    /**
     * Does nothing when no tracker is configured. params are read as alternating key and value,
     * and a pair is kept only if its key is a String and its value is non-null. Example:
     * track(30002, "code", 5, "message", null) sends "30002" with {code=5}.
     */
    fun track(event: Int, vararg params: Any?) {
        config.tracker?.let {
            val arrayMap = ArrayMap<Any, Any?>()
            params.toList().chunked(2) { err ->
                val key = err[0]
                val value = err[1]
                if (key is String && value != null) {
                    arrayMap[key] = value
                }
            }
            it.track(event.toString(), arrayMap as Map<String, Any?>)
        }
    }


    /**
     * Filled in through Builder. appKey, appSecret, deviceId and uiComponent are lateinit and
     * throw if read before being set.
     */
    class Config(val application: Application) {

        var debug = false
        var source = 0
        var versionId: String? = null
        lateinit var appKey: String
        lateinit var appSecret: String
        lateinit var deviceId: Provider<String>
        lateinit var uiComponent: UiComponent
        var useWxLogin = false
        var tracker: Tracker? = null
        var userInfo: UserInfo? = null

        class Builder(application: Application) {

            /**
             * build() returns this same object, so setters called on the Builder after build()
             * still change that Config.
             */
            private val c = Config(application)
            fun setDebug(debug: Boolean): Builder {
                c.debug = debug
                return this
            }

            fun setVersionId(versionId: String): Builder {
                c.versionId = versionId
                return this
            }

            fun setSource(source: Int): Builder {
                c.source = source
                return this
            }

            fun setAppKey(appKey: String): Builder {
                c.appKey = appKey
                return this
            }

            fun setAppSecret(appSecret: String): Builder {
                c.appSecret = appSecret
                return this
            }

            fun setDeviceId(deviceId: Provider<String>): Builder {
                c.deviceId = deviceId
                return this
            }

            fun setUiComponent(uiComponent: UiComponent): Builder {
                c.uiComponent = uiComponent
                return this
            }

            fun setUserInfo(userInfo: UserInfo?): Builder {
                c.userInfo = userInfo
                return this
            }

            fun setUseWxLogin(useWxLogin: Boolean): Builder {
                c.useWxLogin = useWxLogin
                return this
            }

            fun setTracker(tracker: Tracker): Builder {
                c.tracker = tracker
                return this
            }


            fun build(): Config {
                return c
            }
        }
    }

    /**
     * Serializable, with JSONField names mapping fields to the server's JSON keys. Fields without
     * a JSONField annotation use their own names.
     */
    class UserInfo : Serializable {
        @JvmField
        var userName: String? = null

        @JvmField
        @JSONField(name = "chd_user_id")
        var userId: String? = ""

        @JvmField
        @JSONField(name = "avatars")
        var avatars: String? = ""

        @JvmField
        @JSONField(name = "nickname")
        var nickname: String? = ""

        @JvmField
        @JSONField(name = "user_id")
        var userIdShort: String? = null

        @JvmField
        var phone: String? = ""

        @JvmField
        @JSONField(name = "phone_with_mask")
        var phone_x: String? = null

        @JvmField
        @JSONField(name = "phone_encrypt")
        var phoneEncrypt: String? = null

        @JvmField
        @JSONField(name = "access_token")
        var token: String? = ""

        @JvmField
        @JSONField(name = "expires_in")
        var expiresInterval: Long = 0

        /**
         * Milliseconds set by saveUserInfo. autoLogin compares it with expiresInterval, which it
         * treats as seconds.
         */
        @JvmField
        @JSONField(name = "create-time")
        var createTime: Long = 0

        @JvmField
        @JSONField(name = "is_registered")
        var isRegistered = false


        override fun toString(): String {
            return "UserInfo{" +
                    "userName='" + userName + '\'' +
                    ", userId='" + userId + '\'' +
                    ", userIdShort='" + userIdShort + '\'' +
                    ", phone='" + phone + '\'' +
                    ", phone_x='" + phone_x + '\'' +
                    ", phoneEncrypt='" + phoneEncrypt + '\'' +
                    ", token='" + token + '\'' +
                    ", expires=" + expiresInterval +
                    ", createTime=" + createTime +
                    ", isRegistered=" + isRegistered +
                    '}'
        }

        /**
         * All-or-nothing copy. A null source or one without a token leaves every field untouched,
         * and otherwise all fields, createTime included, are overwritten, even with nulls.
         */
        fun from(info: UserInfo?) {
            if (info == null || TextUtils.isEmpty(info.token)) {
                return
            }
            userName = info.userName
            avatars = info.avatars
            nickname = info.nickname
            userId = info.userId
            userIdShort = info.userIdShort
            phone = info.phone
            phone_x = info.phone_x
            phoneEncrypt = info.phoneEncrypt
            token = info.token
            expiresInterval = info.expiresInterval
            isRegistered = info.isRegistered
            createTime = info.createTime
        }

        /**
         * Strings become "" rather than null, and numbers and flags return to 0 and false, so
         * isLogin() then reports false.
         */
        fun reset() {
            userName = ""
            avatars = ""
            nickname = ""
            userId = ""
            userIdShort = ""
            phone = ""
            phone_x = ""
            phoneEncrypt = ""
            token = ""
            expiresInterval = 0
            createTime = 0
            isRegistered = false
        }
    }

    /**
     * Additional implementations are registered here, during init, after LoginImplNormal. Each is
     * keyed by its getName().
     */
    @InjectionPoint
    private fun register() {
        registerLogin(LoginImplJiguangCustom())
    }

}
