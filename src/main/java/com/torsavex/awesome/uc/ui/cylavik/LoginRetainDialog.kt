/*
 * Shows a centered modal dialog of fixed width with an HTML message and cancel and continue
 * buttons. The message given to the constructor is rendered by the shared HTML parser, with
 * DEFAULT used when it is null or empty. Button clicks reach onClick, which dismisses the dialog
 * and then calls the listener registered through the chained setters. Back presses and outside
 * touches never close the dialog.
 */
package com.torsavex.awesome.uc.ui.cylavik

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import com.torsavex.awesome.uc.ui.cylavik.databinding.UcLoginRetainViewBinding

class LoginRetainDialog(
    context: Context,
    private val mMessage: String? = null
) : Dialog(
    context,
    R.style.UcTheme_AppCompat_Dialog
), DialogInterface.OnKeyListener, View.OnClickListener {

    /**
     * 弹窗的binding
     */
    private var mBinding: UcLoginRetainViewBinding? = null

    /**
     * 点击继续的监听器
     */
    private var mClickListener: OnNextClickListener? = null

    /**
     * 点击取消的监听器
     */
    private var mCancelListener: OnCancelListener? = null

    /**
     * Runs whenever content is set, including the setContentView call in onCreate. It re-applies
     * the 300 width converted by Utils.dip2px, the wrap-content height and centering to the
     * window.
     */
    override fun onContentChanged() {
        super.onContentChanged()
        val window = getWindow()!!
        val layoutParams = window.attributes
        layoutParams.width = Utils.dip2px(context, 300f)
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.attributes = layoutParams
        window.setGravity(Gravity.CENTER)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        mBinding =
            UcLoginRetainViewBinding.inflate(
                LayoutInflater.from(
                    this.getContext()
                )
            )
        // The dialog becomes the binding's click listener, and onClick tells the cancel and
        // continue views apart by id.
        mBinding!!.setOnClickListener(this)
        val view = mBinding!!.getRoot()
        val wrapLayoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        setContentView(view, wrapLayoutParams)
        setCanceledOnTouchOutside(false)
        setOnKeyListener(this)
        val window = getWindow()!!
        window.setGravity(Gravity.CENTER)
        window.setBackgroundDrawableResource(android.R.color.transparent)
        val lp = window.attributes
        lp.width = Utils.dip2px(context, 300f)
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.attributes = lp
        mBinding!!.tvContinue.setTextColor(DefaultUiComponent.INSTANCE.config.mainColor)
        val parser = DefaultUiComponent.ensureHtmlTextParser()
        var message: String? = mMessage
        // A null or empty message falls back to DEFAULT, so message!! below cannot fail.
        if (TextUtils.isEmpty(mMessage)) {
            message = DEFAULT
        }
        parser.parser(mBinding!!.message, message!!)
    }

    override fun show() {
        val activity = getOwnerActivity()
        // Skips showing when there is no owner activity, when that activity is destroyed or
        // finishing, or when the dialog is already visible. The dialog only appears if
        // getOwnerActivity returns a live activity.
        if (activity == null
            || activity.isDestroyed || activity.isFinishing || isShowing
        ) {
            return
        }
        super.show()
    }

    override fun dismiss() {
        val activity = getOwnerActivity()
        // This is the same guard as in show, but it returns when the dialog is not showing, so a
        // repeated dismiss has no effect.
        if (activity == null
            || activity.isDestroyed || activity.isFinishing || !isShowing
        ) {
            return
        }
        super.dismiss()
    }

    override fun onClick(v: View) {
        val view = v
        val id = view.id
        if (id == R.id.tv_cancel) {
            // The dialog is dismissed before the listener is notified, and the listener is still
            // called when the guard in dismiss skips the real dismiss.
            dismiss()
            if (mCancelListener != null) {
                mCancelListener!!.onDialogCancel()
            }
        } else if (id == R.id.tv_continue) {
            dismiss()
            if (mClickListener != null) {
                mClickListener!!.onNextClick()
            }
        }
    }

    /**
     * Returns this so the two setters can be chained; passing null removes the listener.
     */
    fun setOnNextClick(clickListener: OnNextClickListener?): LoginRetainDialog {
        mClickListener = clickListener
        return this
    }

    fun setCancelListener(cancelListener: OnCancelListener?): LoginRetainDialog {
        mCancelListener = cancelListener
        return this
    }

    override fun onKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        // Returns true for every back key event, both down and up, so back never closes the
        // dialog; other keys get the default handling.
        return keyCode == KeyEvent.KEYCODE_BACK
    }

    interface OnNextClickListener {
        fun onNextClick()
    }

    interface OnCancelListener {
        fun onDialogCancel()
    }

    companion object {
        private const val DEFAULT
            : String =
            "<span style=\"color: #303741;font-family: PingFangSC-Regular;font-size: 15px;\">登录保护已开启<br/>您的账户信息非常安全</span>"
    }
}
