/*
 * Implements a quick-login flow on JVerificationInterface. init reads the app key and starts the
 * SDK. A successful init starts a phone-number prefetch, and a request that is waiting then opens
 * the quick-login UI once a masked number is known. Two volatile fields, statusInit and
 * statusPrefetch, are shared between SDK callbacks and sendRequest, and they decide whether to
 * wait, open the page or switch to the normal login. Events reach handleEvent; "quick_login_auth"
 * requests a token, and a successful token leads to a server login and saved user info. Each
 * failure path calls reset, switching to the normal login first when the request allows it and no
 * login page is on top.
 */
package com.torsavex.awesome.uc.login.impl.jiguang.custom

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.text.TextUtils

import androidx.lifecycle.Observer

import cn.jiguang.api.utils.JCollectionAuth
import cn.jiguang.verifysdk.api.JVerificationInterface

import com.torsavex.awesome.autoregister.annotation.AutoRegister
import com.torsavex.awesome.autoregister.annotation.Target
import com.torsavex.awesome.uc.HttpResult
import com.torsavex.awesome.uc.LogHelper
import com.torsavex.awesome.uc.Login
import com.torsavex.awesome.uc.Network
import com.torsavex.awesome.uc.Request
import com.torsavex.awesome.uc.Response
import com.torsavex.awesome.uc.UiComponent
import com.torsavex.awesome.uc.UserCenter
import com.torsavex.awesome.uc.Utils

import java.util.Locale
import java.util.UUID

import retrofit2.Call
import retrofit2.Callback

/**
 * Registered under NAME_JIGUANG for the "uc_login" target. One instance holds the whole flow's
 * state, so init must run before any member that reads context.
 */
@AutoRegister(name = LoginImplJiguangCustom.NAME_JIGUANG)
@Target(name = "uc_login")
class LoginImplJiguangCustom : Login() {

    /**
     * Set in init from the Application. isSupportQuickLogin, preLogin and sendRequest read it, so
     * calling them before init throws UninitializedPropertyAccessException.
     */
    private lateinit var context: Context
    /**
     * Masked number from a successful prefetch; sendRequestImpl opens the quick-login UI only when
     * it is non-null. Only a successful prefetch assigns it, so an older value outlives a later
     * failed prefetch.
     */
    private var phoneNumber: String? = null
    /**
     * Read from manifest meta-data by config. It stays null if the lookup fails and is passed as
     * is to Network.login.
     */
    private var JPUSH_APPKEY: String? = null
    /**
     * Integer operator code taken from OPERATOR_MAP. It stays 0 until a prefetch reports a listed
     * operator string, and an unlisted string keeps the previous value.
     */
    private var operatorReal = 0

    /**
     * 预取手机号错误重试次数
     */
    private var preFetchNumFailRetryCount = 0
    /**
     * One shared instance, so handleRequestResult can remove pending retries of it with
     * removeCallbacks.
     */
    private val preFetchNumRunnable = PreFetchNumRunnable()

    /** 初始化状态  */
    @Volatile
    private var statusInit = -1

    /**
     * 预取手机号状态：
     * 进行中 -> 成功/失败
     * 失败 -> 进行中
     */
    @Volatile
    private var statusPrefetch = 0

    /** 预取手机号结束时间  */
    @Volatile
    private var preFetchNumEndTime = -1L

    /**
     * Start of SDK init; handleInitResult subtracts it to get executionTime.
     */
    @Volatile
    private var timeInit = 0L

    /**
     * Start of the latest prefetch; handlePreLogin subtracts it to get executionTime.
     */
    @Volatile
    private var timePrefetch = 0L

    /** 拉起登录页时间  */
    @Volatile
    private var timeOpenLoginAuthPage = 0L

    /** 获取预取token时间  */
    @Volatile
    private var timeLoginAuth = 0L

    /** 获取用户信息时间  */
    @Volatile
    private var timeGetUserInfo = 0L

    override fun isQuickLogin(): Boolean {
        return true
    }

    override fun isSupportQuickLogin(): Boolean {
        return JVerificationInterface.isInitSuccess() && JVerificationInterface.checkVerifyEnable(context)
    }

    override fun getOperator(): String {
        return operatorReal.toString()
    }

    override fun getName(): String {
        return NAME_JIGUANG
    }

    override fun getVersion(): String {
        return "8.1.9"
    }

    /**
     * Order matters: context must be set before config reads the package manager. statusInit and
     * timeInit are set before the init call, so the callback sees ONGOING and a valid start time.
     */
    override fun init(application: Application) {
        context = application
        config()
        JCollectionAuth.setAuth(context, true)
        JVerificationInterface.setDebugMode(UserCenter.debug)
        timeInit = System.currentTimeMillis()
        track(22100)
        statusInit = INIT_ONGOING
        JVerificationInterface.init(context) { code, msg -> handleInitResult(code, msg) }
    }

    /**
     * Reads the application's meta-data. A NameNotFoundException is swallowed, which leaves
     * JPUSH_APPKEY null.
     */
    private fun config() {
        try {
            JPUSH_APPKEY = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
                .metaData
                .getString("JPUSH_APPKEY")
        } catch (e: PackageManager.NameNotFoundException) {

            /**
             * No need to handle
             */
        }
    }

    /**
     * Only code 8000 counts as success, and it runs the first prefetch directly inside this
     * callback instead of posting it. Any other code marks init as failed and switches to the
     * normal login when a request is waiting.
     */
    private fun handleInitResult(code: Int, msg: String) {
        val delay = System.currentTimeMillis() - timeInit
        LogHelper.i(String.format(Locale.getDefault(), "handleInitResult: code is %d, msg is %s, interval is %d", code,
            msg, delay))
        if (code == 8000) {
            track(22101, "executionTime", delay)
            statusInit = INIT_SUCCESS
            preFetchNumRunnable.run()
        } else {
            track(22102, "executionTime", delay, "code", code,
                "msg", msg)
            statusInit = INIT_FAIL
            // The switch needs a request that is not isOnlyYjyz and no login activity already on
            // top. The same guard is repeated in each failure path.
            if (null != mRequest && !mRequest!!.isOnlyYjyz && !isAlreadyShowLogin) {
                super.switchLogin("normal")
            }
            reset()
        }
    }

    private inner class PreFetchNumRunnable : Runnable {
        override fun run() {
            preLogin()
        }
    }

    private fun preLogin() {
        track(
            22204,
            "statusPrefetch", statusPrefetch,
            "isLogin", UserCenter.instance.isLogin()
        )
        // Returns early when the user is already logged in or a prefetch is running. This keeps
        // delayed retries and the 300-second refresh from starting a second prefetch at the same
        // time.
        if (UserCenter.instance.isLogin() || statusPrefetch == PREFETCH_NUM_ONGOING) {
            return
        }
        LogHelper.i(
            String.format(
                Locale.getDefault(),
                "send pre login: retryCount is %d, statusPrefetch is %d",
                preFetchNumFailRetryCount, statusPrefetch
            )
        )
        // Each attempt gets a new uuid, a member not declared in this class.
        uuid = UUID.randomUUID().toString()
        statusPrefetch = PREFETCH_NUM_ONGOING
        track(22200, "retryCount", preFetchNumFailRetryCount)
        timePrefetch = System.currentTimeMillis()

        /**
         * 每次预登录前清除本地缓存的预登录token
         */
        JVerificationInterface.clearPreLoginCache(context)
        // handlePreLogin receives the result. A request that arrives in the meantime waits,
        // because statusPrefetch is ONGOING.
        JVerificationInterface.preLogin(context, PREFETCH_NUM_TIMEOUT_TIME) { code, content, operator, securityNum ->
            handlePreLogin(
                code,
                content,
                operator,
                securityNum
            )
        }
    }

    private fun handlePreLogin(code: Int, content: String, operator: String, securityNum: String) {
        val delay = System.currentTimeMillis() - timePrefetch
        // Recorded on both success and failure; the "prefetch_num" event measures the 300-second
        // age from this value.
        preFetchNumEndTime = System.currentTimeMillis()
        LogHelper
            .i(
                String
                    .format(
                        Locale.getDefault(),
                        "handlePreLogin: code is %d, content is %s, operator is %s, securityNum is %s, interval is %d",
                        code, content, operator, securityNum, delay
                    )
            )
        /**
         * code = 7000 表示预取号成功，其他认为失败
         */
        if (code == 7000) {
            statusPrefetch = PREFETCH_NUM_SUCCESS
            track(
                22201,
                "executionTime", delay,
                "retryCount", preFetchNumFailRetryCount
            )
            phoneNumber = securityNum
            // Maps the operator string to an integer; a string missing from OPERATOR_MAP leaves
            // operatorReal unchanged.
            val realOperator = OPERATOR_MAP[operator]
            if (null != realOperator) {
                operatorReal = realOperator
            }
            // Opens the page only if a request was parked while the prefetch ran.
            needLogin()
        } else {
            statusPrefetch = PREFETCH_NUM_FAIL
            track(
                22202,
                "executionTime", delay,
                "code", code,
                "content", content,
                "retryCount", preFetchNumFailRetryCount
            )
            if (null != mRequest && !mRequest!!.isOnlyYjyz && !isAlreadyShowLogin) {
                track(22211)
                super.switchLogin("normal")
            }
            reset()
            // The post-increment compares the old count, so counts 0 through 5 retry. That gives
            // six retries, with delays of the new count times 10000 ms: 10 s, 20 s, and so on up
            // to 60 s. The count is never reset, so these six retries are shared for the object's
            // lifetime.
            if (preFetchNumFailRetryCount++ <= PREFETCH_NUM_FAIL_RETRY_MAX) {
                Utils.postOnUiDelayed(
                    preFetchNumRunnable,
                    preFetchNumFailRetryCount * PREFETCH_NUM_FAIL_RETRY_TIME
                )
            }
        }
    }

    /**
     * Runs after a successful prefetch. It sends only if sendRequest was called earlier and both
     * the owner and observer references still return objects.
     */
    private fun needLogin() {
        if (null != mOwner && null != mObserver) {
            val owner: Activity? = mOwner!!.get()
            val observer: Observer<Response>? = mObserver!!.get()
            if (owner != null && observer != null) {
                LogHelper.i("preLogin ok, send request")
                sendRequestImpl()
                track(22210)
            }
        }
    }

    /**
     * True when the top activity is the UI component's login activity; each fallback checks it so
     * the flow does not switch while a login page is shown. Every read logs the top class name.
     */
    private val isAlreadyShowLogin: Boolean
        get() {
            val top: Activity? = UserCenter.instance.getCurrentActivity()
            val simpleName = top?.javaClass?.name ?: "null"
            LogHelper.i("top is $simpleName")
            return top != null && UserCenter.instance.config.uiComponent.isLoginActivity(top)
        }

    /**
     * Chooses one of three outcomes: switch to the normal login, wait for a pending init or
     * prefetch callback, or open the quick-login page now.
     */
    override fun sendRequest(activity: Activity, request: Request, observer: Observer<Response>?) {
        super.sendRequest(activity, request, observer)
        request.hasTitleMargin = true
        LogHelper.i(
            "send request" + ", isSupportQuickLogin=" + isSupportQuickLogin() +
                    ",statusPrefetch=" + statusPrefetch + ",phoneNumber=" + phoneNumber
        )
        track(
            22700,
            "statusInit", statusInit,
            "isSupport", JVerificationInterface.checkVerifyEnable(context),
            "statusPrefetch", statusPrefetch,
            "phoneNumber", phoneNumber
        )

        // && binds tighter than ||. The test reads: verification unavailable, or prefetch failed,
        // or prefetch succeeded with an empty number.
        if (!JVerificationInterface.checkVerifyEnable(context) || statusPrefetch == PREFETCH_NUM_FAIL || statusPrefetch == PREFETCH_NUM_SUCCESS && TextUtils
                .isEmpty(phoneNumber)
        ) {
            // A failed prefetch gets another try after 500 ms, outside the counted retries, so a
            // later request may find a number.
            if (statusPrefetch == PREFETCH_NUM_FAIL) {

                /**
                 * 尝试再次获取预取号结果
                 */
                Utils.postOnUiDelayed(preFetchNumRunnable, 500)
            }
            if (null != mRequest && !mRequest!!.isOnlyYjyz && !isAlreadyShowLogin) {
                super.switchLogin("normal")
            }
            reset()
            return
        }

        /**
         * 初始化或预取号进行中，先不做处理，等待回调。
         */
        if (statusInit == INIT_ONGOING || statusPrefetch == PREFETCH_NUM_ONGOING) {
            // The callbacks resume the flow: init success starts a prefetch, and prefetch success
            // calls needLogin. The starting values, statusInit -1 and statusPrefetch 0, match
            // neither test and fall through to sendRequestImpl.
            return
        }

        /**
         * 否则直接拉起登录页
         */
        sendRequestImpl()
    }

    /**
     * Emits 22300 even when it then switches. With a number, it copies the phone and operator into
     * mRequest and starts the quick-login UI, which needs mRequest to be non-null.
     */
    private fun sendRequestImpl() {
        if (isAlreadyShowLogin) {
            return
        }
        timeOpenLoginAuthPage = System.currentTimeMillis()
        track(22300)
        sendResponse(22300)
        if (null != phoneNumber) {
            mRequest?.setPhone(phoneNumber)
            mRequest?.setOperator(operatorReal)
            val component: UiComponent = UserCenter.instance.config.uiComponent
            component.startupQuickLoginUi(context, mRequest!!)
        }
        if (null == phoneNumber) {
            if (null != mRequest && !mRequest!!.isOnlyYjyz && !isAlreadyShowLogin) {
                super.switchLogin("normal")
            }
        }
    }

    override fun <T> handleEvent(event: String, data: T) {
        super.handleEvent(event, data)
        when (event) {
            "prefetch_num"
            /**
             * 预取手机号超过300秒，需重新预取
             */
            -> {
                // The millisecond difference is narrowed to Int and compared with 300000. A
                // successful prefetch older than 300 s is therefore redone on the UI thread.
                // preFetchNumEndTime > 0 excludes the starting value of -1.
                val interval = (System.currentTimeMillis() - preFetchNumEndTime).toInt()
                if (statusPrefetch == PREFETCH_NUM_SUCCESS && preFetchNumEndTime > 0 && interval > PREFETCH_NUM_SUCCESS_RETRY_TIME) {
                    Utils.runOnUi(preFetchNumRunnable)
                }
            }

            "cancel" -> {
                LogHelper.i("jiguang login click close")
                cancelLogin()
            }

            "quick_login_auth" -> {
                track(22400)
                sendResponse(22400)
                timeLoginAuth = System.currentTimeMillis()
                // Token request with a 5000 ms timeout. handleRequestResult uses operatorReal from
                // the prefetch, not the operator passed to this callback.
                JVerificationInterface.loginAuth(context, 5000) { code, token, operator ->
                    handleRequestResult(
                        code,
                        token, operator
                    )
                }
            }

            "page_open" -> {
                val time = System.currentTimeMillis()
                track(22303, "executionTime", time - timeOpenLoginAuthPage)
                sendResponse(22303)
            }

            "click_privacy_checked" ->
                sendResponse(22311, Response.Extra("is_check", "1"))

            "click_privacy_un_checked" ->
                sendResponse(22311, Response.Extra("is_check", "0"))

            else -> {
            }
        }
    }

    /**
     * Code 6000 is treated as success and hands the token to getUserInfo. Any other code removes
     * preFetchNumRunnable from Utils.mainHandler, switches when allowed and resets.
     */
    private fun handleRequestResult(code: Int, content: String?, operator: String?) {
        val interval = System.currentTimeMillis() - timeLoginAuth
        LogHelper.i(String.format(Locale.getDefault(), "code is %d, token is %s, operator is %s, interval is %d", code, content, operator, interval))
        if (code == 6000) {
            track(22401, "executionTime", interval)
            timeGetUserInfo = System.currentTimeMillis()
            getUserInfo(content!!, operatorReal)
        } else {
            track(22402, "executionTime", interval, "code", code, "msg", content)
            Utils.mainHandler.removeCallbacks(preFetchNumRunnable)
            
            if (null != mRequest && !mRequest!!.isOnlyYjyz && !isAlreadyShowLogin) {
                super.switchLogin("normal")
            }
            reset()
        }
    }

    /**
     * Utils.handleNetworkResult passes an HttpResult to this observer from either callback. Code 0
     * saves the user info and emits 22501, then 10000. Other codes emit 22502 with an extra keyed
     * "login" plus the code; for example, code 401 gives "login401". reset runs in both cases.
     */
    private fun getUserInfo(token: String, operator: Int) {
        val observer = Observer { result: HttpResult<UserCenter.UserInfo> ->
            val interval = System.currentTimeMillis() - timeGetUserInfo
            LogHelper.i("get user info result, code=" + result.code + ", msg=" + result.message)
            if (result.code == 0) {
                UserCenter.instance.saveUserInfo(result.data)
                track(22501, "executionTime", interval)
                sendResponseImmediately(22501)
                sendResponseImmediately(10000)
            } else {
                track(22502, "code", result.code, "msg", result.message, "executionTime", interval)
                sendResponseImmediately(22502, Response.Extra("login" + result.code, result.message!!))
                if (null != mRequest && !mRequest!!.isOnlyYjyz && !isAlreadyShowLogin) {
                    // Clears the phone that sendRequestImpl set before switching to the normal
                    // login.
                    mRequest?.setPhone(null)
                    super.switchLogin("normal")
                }
            }
            reset()
        }
        track(22500)
        Network.instance.login(
            null, null, UserCenter.instance.config.source,
            7,
            JPUSH_APPKEY, operator, token, null, null, null
        ).enqueue(object : Callback<HttpResult<UserCenter.UserInfo>> {
            override fun onResponse(call: Call<HttpResult<UserCenter.UserInfo>>, response: retrofit2.Response<HttpResult<UserCenter.UserInfo>>) {
                Utils.handleNetworkResult(response, null, observer)
            }

            override fun onFailure(call: Call<HttpResult<UserCenter.UserInfo>>, t: Throwable) {
                Utils.handleNetworkResult(null, t, observer)
            }
        })
    }

    /**
     * Emits 22301, then 10001, immediately and clears the per-request timestamps. The prefetch
     * state is kept for the next request.
     */
    private fun cancelLogin() {
        LogHelper.i("jiguang login request cancel")
        track(22301)
        sendResponseImmediately(22301)
        sendResponseImmediately(10001)
        reset()
    }

    /**
     * The internal fallbacks call super.switchLogin directly. So only callers of this override get
     * the phone cleared and the 22302 event.
     */
    override fun switchLogin(mode: String) {
        mRequest?.setPhone(null)
        super.switchLogin(mode)
        sendResponseImmediately(22302)
        track(22302)
        reset()
    }

    /**
     * Clears only the per-request timestamps. timeInit, timePrefetch, preFetchNumEndTime and both
     * statuses survive, so a prefetch result stays usable for later requests.
     */
    override fun reset() {
        super.reset()
        timeOpenLoginAuthPage = 0L
        timeLoginAuth = 0L
        timeGetUserInfo = 0L
    }

    /**
     * The status codes use separate ranges, 100x for init and 200x for prefetch, so the two fields
     * cannot be confused in tracking. Times here are in milliseconds.
     */
    companion object {
        const val NAME_JIGUANG = "jgc"
        private const val INIT_ONGOING = 1001
        private const val INIT_SUCCESS = 1002
        private const val INIT_FAIL = 1003
        private const val PREFETCH_NUM_ONGOING = 2001
        private const val PREFETCH_NUM_SUCCESS = 2002
        private const val PREFETCH_NUM_FAIL = 2003
        const val LOGIN_TIMEOUT_TIME = 10000
        const val PREFETCH_NUM_TIMEOUT_TIME = 10000
        /**
         * 300000 ms: after this age, "prefetch_num" triggers a new prefetch.
         */
        const val PREFETCH_NUM_SUCCESS_RETRY_TIME = 300000
        const val PREFETCH_NUM_FAIL_RETRY_MAX = 5
        /**
         * Base retry delay in ms, multiplied by the incremented retry count.
         */
        const val PREFETCH_NUM_FAIL_RETRY_TIME = (1000 * 10).toLong()
        private val OPERATOR_MAP: MutableMap<String, Int> = LinkedHashMap()

        init {
            OPERATOR_MAP["CM"] = 1
            OPERATOR_MAP["CU"] = 2
            OPERATOR_MAP["CT"] = 3
        }
    }
}
