/*
 * Tagged logging helper: info logs appear only when UserCenter.debug is set, while error logs are
 * always written.
 */
package com.torsavex.awesome.uc.ui.cylavik

import android.util.Log

import com.torsavex.awesome.uc.UserCenter

class LogHelper private constructor() {
    companion object {

        private var sTag = "UserCenterUi"

        private val sInstance = LogHelper()

        fun tag(tag: String): LogHelper {
            // The tag is shared, so it applies to all later logs until it is changed.
            sTag = tag
            return sInstance
        }

        fun i(message: String) {
            if (!UserCenter.debug) return
            Log.i(sTag, message)
        }

        fun e(message: String, e: Exception?) {
            Log.e(sTag, message + if (e != null) ",Exception:" + e.message else ",no exception")
        }
    }
}
