/*
 * Collects main-thread scheduling, screen measurement, map filling, network-result mapping and
 * system UI flag helpers. runOnUi and postOnUiDelayed share one main-looper Handler.
 * handleNetworkResult turns a Retrofit response or throwable into exactly one HttpResult for an
 * Observer. The screen helpers read display metrics either from the WindowManager of
 * UserCenter.instance.context or from a given Context's resources.
 */
package com.torsavex.awesome.uc

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.Observer
import retrofit2.Response

internal object Utils {

    @JvmStatic
    val mainHandler = Handler(Looper.getMainLooper())

    private fun isMainThread(): Boolean {
        return Looper.getMainLooper() == Looper.myLooper()
    }

    @JvmStatic
    fun runOnUi(r: Runnable) {
        // On the main thread the runnable runs synchronously; from any other thread it is queued
        // and runs later.
        if (isMainThread()) {
            r.run()
        } else {
            mainHandler.post(r)
        }
    }

    @JvmStatic
    fun postOnUiDelayed(runnable: Runnable, delayMillis: Long) {
        mainHandler.postDelayed(runnable, delayMillis)
    }

    @JvmStatic
    fun putNotNullToMap(map: MutableMap<String, Any?>, key: String?, value: Any?) {
        // Null or empty keys and null values are skipped, and a repeated key overwrites its
        // earlier value.
        if (!TextUtils.isEmpty(key) && value != null) {
            map[key!!] = value
        }
    }

    @JvmStatic
    fun getScreenWidth(): Int {
        val wm = UserCenter.instance.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val outMetrics = DisplayMetrics()
        wm.defaultDisplay.getMetrics(outMetrics)
        return outMetrics.widthPixels
    }

    /**
     * 获取屏幕宽度dp
     * @return 屏幕宽度, 单位dp
     */
    @JvmStatic
    fun getScreenWidthDp(): Int {
        val wm = UserCenter.instance.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val outMetrics = DisplayMetrics()
        wm.defaultDisplay.getMetrics(outMetrics)
        // Converts pixels to dp, truncating: 1080 px at density 3.0 gives 360.
        return (outMetrics.widthPixels / outMetrics.density).toInt()
    }

    @JvmStatic
    fun <T> handleNetworkResult(
        response: Response<out HttpResult<T>?>?,
        e: Throwable?,
        o: Observer<HttpResult<T>>
    ) {
        // A non-null response wins over the throwable. An HTTP failure or empty body gives code
        // -2, for example a 404 gives "error:404". An exception, or neither input, gives -1.
        when {
            response != null -> {
                if (response.isSuccessful && response.body() != null) {
                    o.onChanged(response.body())
                } else {
                    o.onChanged(HttpResult(-2, "error:" + response.code(), null))
                }
            }
            e != null -> {
                o.onChanged(HttpResult(-1, e.message, null))
            }
            else -> {
                o.onChanged(HttpResult(-1, "unknown", null))
            }
        }
    }


    @JvmStatic
    fun dip2px(context: Context, dp: Float): Int {
        val displayMetrics = getDisplayMetrics(context)
        // Adding 0.5 rounds to nearest before truncating: 10 dp at density 1.5 gives 15.5, then
        // 15.
        return (dp * displayMetrics.density + 0.5f).toInt()
    }

    private fun getDisplayMetrics(context: Context): DisplayMetrics {
        return context.applicationContext.resources.displayMetrics
    }

    fun getScreenWidth(context: Context): Int {
        return getDisplayMetrics(context).widthPixels
    }

    /**
     * 让内容延伸到状态栏下方，同时保持布局稳定
     */
    @JvmStatic
    fun immersive(activity: Activity) {
        val uiVisibility = activity.window.decorView.systemUiVisibility or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        // The new flags are ORed in, so flags already set are kept.
        activity.window.decorView.systemUiVisibility = uiVisibility
    }
}
