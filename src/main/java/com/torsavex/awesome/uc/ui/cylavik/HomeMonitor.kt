/*
 * Listens for the system close-dialogs broadcast and maps its "reason" extra to home, recent-apps
 * or assist callbacks. startListen registers the receiver on the given context, and stopListen
 * must follow to unregister it. Calling stopListen without a prior start throws.
 */
package com.torsavex.awesome.uc.ui.cylavik

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

/**
 * @describe Home键监听
 *
 */
class HomeMonitor(private val mContext: Context, val mKeyFunCallback: KeyFunCallback) {
    private val mHomeBtnIntentFilter: IntentFilter = IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)
    private val mHomeBtnReceiver: HomeBtnReceiver = HomeBtnReceiver()
    /**
     * Debounce flag: after one handled broadcast, others arriving within 300 ms are ignored.
     */
    private var mReceivedBroadcast = false

    fun startListen() {
        mContext.registerReceiver(mHomeBtnReceiver, mHomeBtnIntentFilter)
    }

    fun stopListen() {
        mContext.unregisterReceiver(mHomeBtnReceiver)
    }

    interface KeyFunCallback {
        fun home()
        fun recent()
        fun longHome()
    }

    inner class HomeBtnReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (!mReceivedBroadcast && Intent.ACTION_CLOSE_SYSTEM_DIALOGS == intent.action) {
                mReceivedBroadcast = true
                val reason = intent.getStringExtra("reason")
                LogHelper.i("reason:$reason")
                if (reason != null) {
                    // Reasons are checked in order with contains, so the first matching substring
                    // wins and unmatched reasons are ignored.
                    if (reason.contains("homekey")) {
                        mKeyFunCallback.home()
                    } else if (reason.contains("recentapps")) {
                        mKeyFunCallback.recent()
                    } else if (reason.contains("assist")) {
                        mKeyFunCallback.longHome()
                    }
                }
            }
            // The reset is scheduled after every broadcast, even ignored ones.
            Utils.postOnUiDelayed({
                mReceivedBroadcast = false
            }, 300)
        }
    }

}
