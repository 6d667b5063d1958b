/*
 * Base for login methods. sendRequest stores the request, a weak link to the activity and the
 * observer, and registers that observer on mLiveData. Subclasses report progress through
 * sendResponse (posted) or sendResponseImmediately (set at once). Both reuse one mutable Response
 * and send nothing while no observer is registered. reset undoes sendRequest, and switchLogin
 * replays the stored request in another mode.
 */
package com.torsavex.awesome.uc

import android.app.Activity
import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.lang.ref.WeakReference

/**
 * 登录方式的基类
 */
abstract class Login {

    companion object {
        const val AUTO_REGISTER_GROUP = "uc_login"
    }

    /**
     * 登录响应实时刷新，存储最新状态
     */
    private val mResponse = Response()

    @JvmField
    protected var mRequest: Request? = null

    @JvmField
    protected var mObserver: WeakReference<Observer<Response>>? = null

    @JvmField
    protected var mOwner: WeakReference<Activity>? = null

    /**
     * Observers are added with observeForever, so they stay registered until reset removes them;
     * no lifecycle owner detaches them.
     */
    val mLiveData = MutableLiveData<Response>()

    /**
     * 埋点时附带上报的 uuid
     */
    @JvmField
    var uuid: String? = null

    /**
     * 当前登录的手机号
     */
    protected var mPhone: String? = null

    abstract fun isSupportQuickLogin(): Boolean

    abstract fun isQuickLogin(): Boolean

    abstract fun getName(): String

    abstract fun getOperator(): String

    abstract fun getVersion(): String

    open fun init(application: Application) {}

    /**
     * Only one observer is remembered, so an earlier one stays registered on mLiveData unless
     * reset runs first, as LoginImplNormal does.
     */
    open fun sendRequest(activity: Activity, request: Request, observer: Observer<Response>?) {
        mRequest = request
        mOwner = WeakReference(activity)
        observer?.let {
            mObserver = WeakReference(it)
            mLiveData.observeForever(it)
        }
        mResponse.request = mRequest
    }

    /**
     * 以指定 mode 复制当前请求，并通过 UserCenter 重新发起登录
     */
    open fun switchLogin(mode: String) {
        val newRequest = mRequest?.clone()
        newRequest?.mode = mode
        // Nothing happens once reset has cleared the references or the activity or observer has
        // been garbage collected.
        if (null != mOwner && null != mObserver) {
            val owner = mOwner!!.get()
            val observer = mObserver!!.get()
            if (null != owner && null != observer)
                UserCenter.instance.login(owner, newRequest!!, observer)
        }
    }


    /**
     * 处理登录界面事件，默认不处理
     */
    open fun <T> handleEvent(event: String, obj: T) {

    }

    /**
     * 提供实时响应发送
     */
    @Synchronized
    protected fun sendResponse(status: Int) {
        sendResponse(status, null)
    }

    /**
     * 提供实时响应发送
     */
    @Synchronized
    protected fun sendResponse(status: Int, extra: Response.Extra?) {
        // postValue keeps only the latest value until the main thread runs, and every call passes
        // the same mResponse, so a quick second call overwrites status and extra before observers
        // read the first.
        if (mLiveData.hasObservers()) {
            mResponse.status = status
            mResponse.extra = extra
            mLiveData.postValue(mResponse)
        }
    }

    /**
     * 提供实时响应发送
     */
    @Synchronized
    protected fun sendResponseImmediately(status: Int) {
        sendResponseImmediately(status, null)
    }

    /**
     * 提供实时响应发送
     */
    @Synchronized
    protected fun sendResponseImmediately(status: Int, extra: Response.Extra?) {
        if (mLiveData.hasObservers()) {
            mResponse.status = status
            mResponse.extra = extra
            // Setting value dispatches at once and LiveData requires the main thread for it, so
            // callers must be on that thread.
            mLiveData.value = mResponse
        }
    }

    /**
     * 上报埋点
     */
    open fun track(eventId: Int, vararg args: Any?) {
        val newArgs = mutableListOf<Any?>()
        args.forEach {
            newArgs.add(it)
        }
        // Common fields are appended as alternating key and value pairs after the caller's args,
        // e.g. track(1, "phone", p) yields phone, p, ucVersion, 71, supplier, and so on.
        newArgs.add("ucVersion")
        newArgs.add("71")
        newArgs.add("supplier")
        newArgs.add(getName())
        newArgs.add("supplierVersion")
        newArgs.add(getVersion())
        newArgs.add("operatorType")
        newArgs.add(getOperator())
        uuid?.let {
            newArgs.add("uuid")
            newArgs.add(it)
        }
        if (null != mRequest) {
            newArgs.add("uiMode")
            newArgs.add(if (mRequest!!.isDialogUi) 1 else 0)
        }

        if (null != mRequest && null != mRequest!!.extra) {
            for (entry in mRequest!!.extra!!) {
                newArgs.add(entry.key)
                newArgs.add(entry.value)
            }
        }
        // Exceptions from tracking are dropped here so they do not reach the login flow.
        try {
            UserCenter.instance.track(eventId, *newArgs.toTypedArray())
        } catch (e: Exception) {
        }
    }

    protected open fun reset() {
        mObserver?.get()?.let {
            mLiveData.removeObserver(it)
        }
        mObserver?.apply {
            clear()
            mObserver = null
        }
        mOwner?.apply {
            clear()
            mOwner = null
        }
        mRequest = null
        mResponse.request = null
        // mResponse is cleared, not replaced, since later sends keep reusing the same object.
        mResponse.status = -1
        uuid = null
    }
}
