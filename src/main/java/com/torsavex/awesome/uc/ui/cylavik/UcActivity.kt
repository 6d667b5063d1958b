/*
 * Base activity that lays its content out under the status bar, swaps fragments into the window's
 * content area and owns one reusable loading dialog. Subclasses supply onChanged to handle
 * observed Response values.
 */
package com.torsavex.awesome.uc.ui.cylavik

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Window
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.torsavex.awesome.uc.Response

abstract class UcActivity : AppCompatActivity() ,Observer<Response>{
    private var mLoadingDialog : LoadingDialog? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Utils.immersive(this)
    }

    fun showFragment(fragment: Fragment?) {
        // commitAllowingStateLoss keeps the replace from throwing after the activity has saved its
        // state, at the cost that the change may not be restored.
        if (fragment != null && !isFinishing) {
            supportFragmentManager.beginTransaction().apply {
                replace(android.R.id.content, fragment);
                commitAllowingStateLoss()
            }
        }
    }

    /**
     * Shows [LoadingDialog] unless the activity is finishing or destroyed
     */
    @JvmOverloads
    fun showLoadingDialog(msg: String = "") {
        if (isFinishing || isDestroyed) return
        // The dialog is built once and reused, so msg only takes effect on the first call; later
        // calls show the first message again.
        if (mLoadingDialog == null) {
            mLoadingDialog = LoadingDialog(this, msg)
        }

        if (mLoadingDialog!!.isShowing) return
        mLoadingDialog!!.show()
    }

    fun dismissLoadingDialog() {
        if (isDestroyed) return
        if (mLoadingDialog?.isShowing == true) {
            mLoadingDialog?.dismiss()
        }
    }
    inner class LoadingDialog constructor(context: Context, private val msg: String) : Dialog(context, R.style.UcTheme_AppCompat_Dialog){
        override fun onCreate(savedInstanceState: Bundle?) {
            // This runs on the first show. The message is set only when it is non-empty; otherwise
            // the layout's default text stays.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(R.layout.uc_loading)
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            if (!TextUtils.isEmpty(msg)) {
                findViewById<TextView>(R.id.text)?.text = msg
            }
        }

    }
}
