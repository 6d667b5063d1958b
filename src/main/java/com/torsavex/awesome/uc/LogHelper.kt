/*
 * Writes info and error lines to the Android log under one tag, only while UserCenter.debug is
 * true; errors add the exception message.
 */
package com.torsavex.awesome.uc

import android.util.Log

object LogHelper {

    private var sTag = "UserCenter"

    @JvmStatic
    fun i(message: String) {
        if (!UserCenter.debug) return
        Log.i(sTag, message)
    }

    @JvmStatic
    fun e(message: String, e: Exception?) {
        if (!UserCenter.debug) return
        Log.e(
            sTag,
            message + if (null != e) ",Exception:" + e.message else ",no exception"
        )
    }

}
