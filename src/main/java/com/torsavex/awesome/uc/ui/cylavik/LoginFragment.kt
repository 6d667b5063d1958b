/*
 * Drives a phone-and-SMS-code login screen: it binds the inflated layout to a ModelLogin, styles
 * the inputs and agreement text from DefaultUiComponent config, and turns user actions into
 * UserCenter.handleEvent calls with named events. Property callbacks on the model's phone and code
 * fields recompute whether the send button shows and whether login is enabled. Tapping send emits
 * "guard". changeToFillCode then starts a one-second countdown on a background executor, which
 * shares the counting flag and time field with the phone callback. Login emits "captcha_sms" with
 * "phone,code" once the agreement is accepted. Leaving goes through onBackPressed, which may show
 * a retain dialog before cancel finishes the activity.
 */
package com.torsavex.awesome.uc.ui.cylavik

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.fragment.app.Fragment
import com.torsavex.awesome.uc.Request
import com.torsavex.awesome.uc.UserCenter
import com.torsavex.awesome.uc.ui.cylavik.databinding.UcLoginLayoutBinding
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

class LoginFragment : Fragment(), View.OnClickListener {
    private var mRequest: Request? = null
    private var binding: UcLoginLayoutBinding? = null
    private val model = ModelLogin()
    /**
     * Seconds left in the countdown; reset to 60 once a run ends.
     */
    var time = 60
    @Volatile
    private var counting = false
    /**
     * Kept so onDestroy can stop a countdown that is still running.
     */
    private var countdownExecutor: ScheduledExecutorService? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = arguments
        // Without arguments mRequest stays null, so phone prefill and the retain dialog are both
        // skipped.
        mRequest = arguments?.getSerializable("request") as Request?
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.uc_login_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Attaches the binding to the view from onCreateView; every later binding access is
        // null-safe.
        binding = DataBindingUtil.bind(view)
        binding?.login?.background = DefaultUiComponent.INSTANCE.config.loginBtn
        val colors = intArrayOf(
            DefaultUiComponent.INSTANCE.config.mainColor,
            Color.parseColor("#ffbec5cf")
        )
        // Pairs with colors by position: the enabled state takes mainColor and the disabled state
        // takes the second color, so the send text dims when disabled.
        val states = arrayOf(
            intArrayOf(
                android.R.attr.state_enabled
            ), intArrayOf(
                -android.R.attr.state_enabled
            )
        )
        val colorList = ColorStateList(states, colors)
        binding?.send?.setTextColor(colorList)
        // One focused-input background, shared by the phone and code fields.
        val shapeNormal = GradientDrawable()
        shapeNormal.cornerRadius = Utils.dip2px(UserCenter.instance.context, 1f)
            .toFloat()
        shapeNormal.setColor(Color.parseColor("#F5F7FA"))
        shapeNormal.setStroke(Utils.dip2px(UserCenter.instance.context, 0.5f),
            DefaultUiComponent.INSTANCE.config.mainColor
        )
        shapeNormal.setSize(-2, Utils.dip2px(UserCenter.instance.context, 44f))
        // Each phone change recomputes both the send-button and login flags.
        model.mPhone?.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, i: Int) {
                val mPhone = model.mPhone?.get()
                if (mPhone != null) {
                    // The send button shows only while the phone number is valid and no countdown
                    // is running.
                    model.mIsShowSendCode?.set(!counting && Utils.isValidPhone(mPhone))
                    // A null code compares false against true, so login stays disabled until both
                    // phone and code are valid.
                    model.mIsCanLogin?.set(Utils.isValidPhone(mPhone) && model.mCode?.get()?.let { Utils.isValidCode(it) } == true)
                }
            }
        })
        // Mirror of the phone callback from the code side; only the login flag depends on the
        // code.
        model.mCode?.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, i: Int) {
                val mCode = model.mCode?.get()
                if (mCode != null) {
                    model.mIsCanLogin?.set(Utils.isValidPhone(model.mPhone?.get()) && Utils.isValidCode(mCode))
                }
            }
        })
        model.mIsAgreementChecked?.addOnPropertyChangedCallback(
            object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable, i: Int) {
                    val result = model.mIsAgreementChecked?.get()
                    // Each check or uncheck is reported as its own event name.
                    UserCenter.instance!!.handleEvent(
                        "normal",
                        if (result!!) "click_privacy_checked" else "click_privacy_un_checked",
                        null
                    )
                }
            })
        // Callbacks are registered before this prefill, so a prefilled phone immediately updates
        // the send-button and login flags.
        if (mRequest != null) {
            var mobile = mRequest?.getPhone()
            // A masked number such as "138****1234" is not prefilled and the field stays empty.
            if (mobile != null && mobile.contains("*")) {
                mobile = null
            }
            if (mobile != null) {
                model.mPhone?.set(mobile)
            }
        }
        // The verify page that startupVerifyUi opens carries the phone that the code was sent to.
        arguments?.getString("phone")?.let { model.mPhone?.set(it) }
        binding?.phone?.onFocusChangeListener = View.OnFocusChangeListener { v: View?, hasFocus: Boolean ->
            if (hasFocus) binding?.layoutPhone?.background =
                shapeNormal else binding?.layoutPhone?.setBackgroundResource(R.drawable.uc_login_bg_input_normal)
        }
        // The code field swaps its own background, while the phone field swaps its container
        // layoutPhone instead.
        binding?.code?.onFocusChangeListener = View.OnFocusChangeListener { v: View?, hasFocus: Boolean ->
            if (hasFocus) binding?.code?.background =
                shapeNormal else binding?.code?.setBackgroundResource(
                R.drawable.uc_login_bg_input_normal
            )
        }
        binding?.model = model
        binding?.onClickListener = this
        binding?.phone?.isFocusable = true
        binding?.phone?.isFocusableInTouchMode = true
        binding?.phone?.requestFocus()
        binding?.loginTitle?.text = DefaultUiComponent.INSTANCE.config.mainTitle
        binding?.loginDesc?.text = DefaultUiComponent.INSTANCE.config.subTitle
        // With source 3 the layout's own checkbox drawable is kept.
        if (UserCenter.instance.config!!.source != 3) {
            binding?.checkbox?.setButtonDrawable(DefaultUiComponent.INSTANCE.config.checkBox)
        }

        binding?.agreement?.let {
            // A config-supplied styler takes over when present; otherwise the local
            // setAgreementStyle builds the links.
            DefaultUiComponent.INSTANCE.config.setAgreementStyle?.set(it) ?: setAgreementStyle(it)
        }
    }

    override fun onClick(view: View) {
        // Empty and malformed numbers are checked in that order; each failure puts an error on the
        // phone field and returns before any event is sent.
        if (view.id == R.id.send) {
            if (TextUtils.isEmpty(
                    model.mPhone?.get()
                )
            ) {
                binding?.phone?.requestFocus()
                binding?.phone?.error = "手机号不能为空"
                return
            }
            if (!Utils.isValidPhone(
                    model.mPhone?.get()
                )
            ) {
                binding?.phone?.requestFocus()
                binding?.phone?.error = "手机号格式错误"
                return
            }
            // The payload is taken from the field's text rather than from the model.
            UserCenter.instance!!
                .handleEvent(
                    "normal",
                    "guard",
                    binding!!.phone.text.toString()
                )
        } else if (view.id == R.id.login) {
            if (model.mIsAgreementChecked?.get()!!) {
                UserCenter.instance!!
                    .handleEvent(
                        "normal",
                        "captcha_sms",
                        model.mPhone?.get() + "," + model.mCode?.get()
                    )
            } else {
                // The dialog's right button checks the agreement and then sends the same event as
                // the direct path.
                val simpleDialog = SimpleDialog.Builder(requireActivity(), false)
                    .setLeftListener(null)
                    .setRightListener {
                        model.mIsAgreementChecked?.set(true)
                        UserCenter.instance!!
                            .handleEvent(
                                "normal",
                                "captcha_sms",
                                model.mPhone?.get() + "," + model.mCode?.get()
                            )
                    }.create()
                simpleDialog.setCancelable(false)
                // The dialog message gets the same agreement styling, so its links work inside the
                // dialog.
                val messageTextView = simpleDialog.window!!.findViewById<TextView>(R.id.message)!!
                val setAgreementStyle = DefaultUiComponent.INSTANCE.config.setAgreementStyle
                setAgreementStyle?.set(messageTextView)
                    ?: setAgreementStyle(messageTextView)
                simpleDialog.show()
            }
        } else if (view.id == R.id.close) {
            onBackPressed()
        }
    }

    /**
     * Moves focus to the code field and starts the countdown; the send button stays hidden until
     * the countdown ends.
     */
    fun changeToFillCode() {
        model.mIsShowSendCode!!.set(false)
        binding?.code?.isFocusable = true
        binding?.code?.isFocusableInTouchMode = true
        binding?.code?.requestFocus()
        schedule()
    }

    fun setTips(tips: String) {
        model.mErrorMsg!!.set(tips)
    }

    /**
     * Ticks start at once and then run every second. The first tick shows "60s" and leaves time at
     * 59. The tick that shows "0s" leaves time at -1, which resets time, clears counting, restores
     * the send button for a valid phone, resets the tip text and shuts the executor. That makes 61
     * ticks in total.
     */
    private fun schedule() {
        counting = true
        // Each call creates a fresh single-thread executor and overwrites the stored reference.
        val scheduledExecutorService = Executors.newScheduledThreadPool(1)
        countdownExecutor = scheduledExecutorService
        scheduledExecutorService.scheduleAtFixedRate({
            model.mCodeTip?.set(
                String.format(
                    "%ds",
                    time--
                )
            )
            if (time == -1) {
                time = 60
                counting = false
                val mPhone = model.mPhone?.get()
                if (mPhone != null) {
                    model.mIsShowSendCode?.set(Utils.isValidPhone(mPhone))
                }
                model.mCodeTip?.set("获取验证码")
                scheduledExecutorService.shutdown()
            }
        }, 0, 1, TimeUnit.SECONDS)
    }

    override fun onDestroy() {
        // shutdownNow drops pending ticks, so the model is not updated after the fragment is
        // destroyed.
        countdownExecutor?.shutdownNow()
        super.onDestroy()
    }

    fun onBackPressed() {
        // The retain dialog needs both the request's permission and an attached activity;
        // otherwise the screen cancels right away.
        var canShowDialog = mRequest?.isShowRetainDialog() ?: false
        if (canShowDialog && activity == null) {
            canShowDialog = false
        }
        if (canShowDialog) {
            LoginRetainDialog(requireActivity(),
                null).apply {
                activity?.let { setOwnerActivity(it) }
                // Dismissing the retain dialog through its cancel path runs the same cancel as the
                // no-dialog branch.
                setCancelListener(object : LoginRetainDialog.OnCancelListener {
                    override fun onDialogCancel() {
                        this@LoginFragment.cancel()
                    }
                })
            }.show()
        } else {
            cancel()
        }
    }

    /**
     * 取消登录
     */
    fun cancel() {
        // The cancel event is sent before the activity finishes.
        UserCenter.instance!!.handleEvent("normal", "cancel", null)
        activity?.finish()
    }

    /**
     * 设置《用户协议》的样式
     */
    private fun setAgreementStyle(agreementView: TextView) {
        // The agreement text comes from an HTML string resource. Each ForegroundColorSpan in it
        // becomes a clickable link whose index sets its type.
        val agreementSecond = getString(R.string.uc_login_right_agree_after_read)
        val textHtml = Html.fromHtml(getString(R.string.uc_login_rights, agreementSecond))
        val style = SpannableStringBuilder(textHtml)
        val spans = style.getSpans(0, textHtml.length, ForegroundColorSpan::class.java)
        for (i in spans.indices) {
            val oldSpan = spans[i]
            // The first colored span maps to "user" and every later one to "privacy" in
            // LinkClickSpan.
            setLinkClickable(style, oldSpan, i)
        }
        // Without LinkMovementMethod, taps would never reach the ClickableSpans.
        agreementView.movementMethod = LinkMovementMethod.getInstance()
        agreementView.text = style
        // A transparent highlight stops the tapped link from being tinted.
        agreementView.highlightColor = this.resources.getColor(android.R.color.transparent)
    }

    private fun setLinkClickable(
        style: SpannableStringBuilder,
        oldSpan: ForegroundColorSpan,
        type: Int
    ) {
        val start: Int = style.getSpanStart(oldSpan)
        val end: Int = style.getSpanEnd(oldSpan)
        val flag: Int = style.getSpanFlags(oldSpan)
        // The clickable span copies the old span's range and flags; the color span remains in
        // place, so the link keeps its color.
        style.setSpan(LinkClickSpan(type), start, end, flag)
    }

    /**
     * 协议链接点击
     */
    class LinkClickSpan(private val mPosition: Int) :
        ClickableSpan() {
        /**
         * With no clauseClickCallback configured, link taps do nothing.
         */
        override fun onClick(view: View) {
            val clauseClickCallback = DefaultUiComponent.INSTANCE.config.clauseClickCallback
            if (clauseClickCallback != null) {
                clauseClickCallback.callback(if (mPosition == 0) "user" else "privacy")
            }
        }

        /**
         * Only the underline is removed; the text color still comes from the ForegroundColorSpan.
         */
        override fun updateDrawState(ds: TextPaint) {
            //去掉下划线
            ds.isUnderlineText = false
        }
    }
}
