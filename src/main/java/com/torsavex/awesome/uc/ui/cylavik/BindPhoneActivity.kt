/*
 * Lets the user bind a phone number to a WeChat login: they type a phone number, request a
 * verification code, enter it, and submit both through UserCenter events. Observable callbacks on
 * the model keep the send-code and login flags in step with input validity as the user types.
 * Sending a code starts a one-second countdown that blocks repeat requests until it finishes.
 * UserCenter responses delivered to onChanged show or hide the loading dialog or close the screen.
 * Leaving by back or close sends a cancel event first.
 */
package com.torsavex.awesome.uc.ui.cylavik

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.torsavex.awesome.uc.Response
import com.torsavex.awesome.uc.UserCenter
import com.torsavex.awesome.uc.ui.cylavik.databinding.UcLoginBindPhoneBinding
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

class BindPhoneActivity : UcActivity(), View.OnClickListener {

    private var binding: UcLoginBindPhoneBinding? = null
    private val model: ModelLogin = ModelLogin()
    /**
     * Seconds left in the resend countdown. It is reset to 60 when a countdown ends.
     */
    var time = 60
    /**
     * Kept so that onDestroy can stop a countdown that is still running.
     */
    private var countdownExecutor: ScheduledExecutorService? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.uc_login_bind_phone)
        model.mCodeTip.set("获取验证码")
        model.mPhone.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                // Runs on every phone edit, so the send-code flag always matches the current
                // validity of the number.
                model.mIsShowSendCode.set(Utils.isValidPhone(model.mPhone.get()!!))
            }
        })
        model.mCode.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                model.mIsCanLogin.set(Utils.isValidCode(model.mCode.get()!!))
            }
        })
        binding?.model = model
        binding?.onClickListener = this
        binding?.loginTv?.background = DefaultUiComponent.INSTANCE.config.loginBtn
        binding?.sendCode?.background = DefaultUiComponent.INSTANCE.config.loginBtn
        binding?.phone?.isFocusable = true
        binding?.phone?.isFocusableInTouchMode = true
        binding?.phone?.requestFocus()
        binding?.etCode?.isFocusable = true
        binding?.etCode?.isFocusableInTouchMode = true
    }

    override fun onClick(v: View) {
        if (v.id == R.id.send_code) {
            // While a countdown is running this flag is true, so extra taps neither resend the
            // code nor start a second timer.
            if (!model.mCodeAlreadySend.get()) {
                // The phone is read from the EditText here, while the login path reads it from the
                // model.
                UserCenter.instance.handleEvent("weixin", "guard", binding?.phone?.text.toString())
                schedule()
                binding?.etCode?.requestFocus()
            }
        } else if (v.id == R.id.login) {
            // The checks run in order and stop at the first failure, which gets focus and an
            // inline error. Only one error shows at a time.
            if (TextUtils.isEmpty(model.mPhone.get())) {
                binding?.phone?.requestFocus()
                binding?.phone?.error = "手机号不能为空"
                return
            }
            if (!Utils.isValidPhone(model.mPhone.get()!!)) {
                binding?.phone?.requestFocus()
                binding?.phone?.error = "手机号格式错误"
                return
            }
            if (TextUtils.isEmpty(model.mCode.get())) {
                binding?.etCode?.requestFocus()
                binding?.etCode?.error = "验证码不能为空"
                return
            }
            if (!Utils.isValidCode(model.mCode.get()!!)) {
                binding?.etCode?.requestFocus()
                binding?.etCode?.error = "验证码格式错误"
                return
            }
            // The payload is the phone and code joined by a comma, so phone P and code C are sent
            // as "P,C".
            UserCenter.instance.handleEvent(
                "weixin",
                "wx_bind_phone",
                "${model.mPhone.get()},${model.mCode.get()}"
            )
        } else if (v.id == R.id.close) {
            onBackPressed()
        }
    }

    // Counts down once per second until the code can be requested again.
    private fun schedule() {
        // Each countdown gets its own single-thread executor. The UI work is posted to the main
        // thread because views and bindings must not be touched from the pool thread.
        val executor = Executors.newScheduledThreadPool(1)
        countdownExecutor = executor
        executor.scheduleAtFixedRate({
            runOnUiThread {
                // A tick queued before shutdown (countdown end or destroy) does nothing.
                if (executor.isShutdown) return@runOnUiThread
                // The post-decrement shows the value before it drops. Starting from 60, the ticks
                // show 60 down to 0, which is 61 ticks, and time ends at -1.
                model.mCodeTip.set("${time--}秒后重试")
                model.mCodeAlreadySend.set(true)
                binding?.sendCode?.isSelected = false
                // After the tick that shows 0, the countdown resets the counter, re-enables
                // sending, restores the prompt and stops its executor.
                if (time == -1) {
                    time = 60
                    model.mCodeAlreadySend.set(false)
                    binding?.sendCode?.isSelected = true
                    model.mCodeTip.set("获取验证码")
                    executor.shutdown()
                }
            }
        }, 0, 1, TimeUnit.SECONDS)
    }

    override fun onDestroy() {
        // This stops the timer so ticks no longer touch a destroyed activity. Runnables already
        // posted are caught by the isShutdown check.
        countdownExecutor?.shutdownNow()
        super.onDestroy()
    }

    override fun onChanged(response: Response?) {
        LogHelper.i("BindPhoneActivity onChanged ${response?.status}")
        // Statuses other than these three, including null, are ignored.
        when {
            response?.status == Response.STATUS_LOGIN_BIND_PHONE_START -> {
                showLoadingDialog()
            }
            response?.status == Response.STATUS_LOGIN_BIND_PHONE_ERROR -> {
                dismissLoadingDialog()
            }
            // Status 10000 closes the screen.
            response?.status == 10000 -> {
                finish()
            }
        }
    }

    override fun onBackPressed() {
        // The cancel event fires before the default back handling, and the close button also goes
        // through this path.
        UserCenter.instance.handleEvent("weixin", "wx_bind_phone_cancel", null)
        super.onBackPressed()
    }
}
