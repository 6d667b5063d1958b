/*
 * Shared helpers for the UI package: main-thread dispatch, layout-under-status-bar flags, status
 * bar height, dp-to-pixel conversion, screen width, input length checks, and showing or hiding the
 * soft keyboard. The object holds one main-thread Handler and a cached status bar height, and
 * every caller shares both.
 */
package com.torsavex.awesome.uc.ui.cylavik

import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.View
import android.view.inputmethod.InputMethodManager

object Utils {
    private val mainHandler = Handler(Looper.getMainLooper())
    private var sStatusBarHeight = -1

    private fun isMainThread() = Looper.getMainLooper() == Looper.myLooper()
    fun runOnUi(r : Runnable){
        // On the main thread the runnable runs at once and synchronously. From any other thread it
        // is queued and runs later.
        if (isMainThread()){
            r.run()
        }else{
            mainHandler.post(r)
        }
    }
    fun postOnUiDelayed(r : Runnable,l : Long){
        mainHandler.postDelayed(r,l)
    }
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    fun immersive(activity: Activity) {
        // The flags are ORed in, so existing visibility flags are kept; content is then laid out
        // under the status bar.
        activity.window.decorView.systemUiVisibility =
            activity.window.decorView.systemUiVisibility or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }
    fun getStatusBarHeight(context: Context): Int {
        // The lookup repeats on each call until it succeeds. If the resource is missing, the cache
        // stays -1 and -1 is returned.
        if (sStatusBarHeight < 0) {
            val resId: Int = context.resources.getIdentifier("status_bar_height", "dimen", "android")
            if (resId > 0) {
                sStatusBarHeight = context.resources.getDimensionPixelSize(resId)
            }
        }
        return sStatusBarHeight
    }

    fun isValidPhone(phone: String?): Boolean {
        // Only the length is checked, so any 11-character string passes.
        return !TextUtils.isEmpty(phone) && phone?.length == 11
    }

    fun isValidCode(code: String): Boolean {
        return !TextUtils.isEmpty(code) && code.length == 6
    }

    fun dip2px(context: Context, dp: Float): Int {
        // Adding 0.5 before truncating rounds to the nearest pixel. For example, 12dp at density
        // 2.625 gives 31.5 + 0.5 = 32.
        return (dp * getDisplayMetrics(context).density + 0.5f).toInt()
    }

    private fun getDisplayMetrics(context: Context): DisplayMetrics {
        return context.applicationContext.resources.displayMetrics
    }

    fun getScreenWidth(context: Context): Int {
        return getDisplayMetrics(context).widthPixels
    }

    fun showInputMethod(activity: Activity?) {
        if (activity != null) {
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Both keyboard helpers act on the focused view and do nothing when no view has focus.
            if (activity.currentFocus != null) {
                imm.showSoftInput(activity.currentFocus, 0)
            }
        }
    }
    fun hideInputMethod(activity: Activity?) {
        if (activity != null) {
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            if (activity.currentFocus != null) {
                imm.hideSoftInputFromWindow(activity.currentFocus!!.windowToken, 0)
            }
        }
    }
}
