/*
 * Supplies the built-in login UI for the user-center flow, through one shared instance created
 * lazily in the companion object. `init` must store a `Config` before anything reads it, because
 * `config` and most of its fields are lateinit and throw if read unset. The companion builds the
 * operator agreement text, slogans, title bars and a switch-login button. Their click handlers
 * report back through `UserCenter.instance` and the configured callbacks. The `startup*` methods
 * open the login, captcha, verify, bind-phone and quick-login screens with explicit intents, and
 * `commonUi` exposes the views and config resources to callers.
 */
package com.torsavex.awesome.uc.ui.cylavik

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.databinding.DataBindingUtil

import com.torsavex.awesome.uc.Request
import com.torsavex.awesome.uc.UiComponent
import com.torsavex.awesome.uc.UserCenter
import com.torsavex.awesome.uc.ui.cylavik.databinding.UcLoginYjyzDialogTitleBarBinding
import com.torsavex.awesome.uc.ui.cylavik.databinding.UcLoginYjyzTitleBarBinding
import com.torsavex.awesome.uc.ui.cylavik.databinding.UcSwitchLoginBtnBinding

import java.io.Serializable
import java.util.ArrayList

import javax.inject.Provider

/**
 * The private constructor leaves the lazy `INSTANCE` below as the only way to get an object, so
 * every `INSTANCE.config` read refers to the same config that `init` set.
 */
class DefaultUiComponent private constructor() : UiComponent {

    companion object {
        /**
         * Operator codes that callers pass as `operatorType`. Any other value takes the `else` and
         * no-match branches of the builders below.
         */
        private const val TYPE_CUCC = 0x02
        private const val TYPE_CMCC = 0x01
        private const val TYPE_CTCC = 0x03

        const val PRIVACY_CTCC_URL = "https://e.189.cn/sdk/agreement/detail.do?hidetop=true"
        const val PRIVACY_CTCC_TEXT = "《天翼账号服务与隐私协议》"
        const val PRIVACY_CUCC_URL = "https://opencloud.wostore.cn/authz/resource/html/disclaimer.html?fromsdk=true"
        const val PRIVACY_CUCC_TEXT = "《联通统一认证服务条款》"
        const val PRIVACY_CMCC_URL = "https://wap.cmpassport.com/resources/html/contract.html"
        const val PRIVACY_CMCC_TEXT = "《中国移动认证服务条款》"
        const val PRIVACY_CUS_PRIVACY1 = "《用户使用协议》"
        const val PRIVACY_CUS_PRIVACY2 = "《隐私权条款》"
        /**
         * These keys go to `clauseClickCallback` in place of a URL when one of the two custom
         * clauses is tapped, so the callback can tell them apart from operator URLs.
         */
        const val CLAUSE_USER = "user"
        const val CLAUSE_PRIVACY = "privacy"

        /**
         * Builds the consent sentence: one operator clause chosen by `operatorType`, then the two
         * custom clauses. It gives the whole text a base colour and makes each clause a coloured,
         * clickable range through `resetPrivacy`. All three calls mark the same `SpannableString`
         * and return it.
         */
        fun buildSpanString(operatorType: Int): SpannableString {
            val privacy: String
            val url: String
            when (operatorType) {
                TYPE_CUCC -> {
                    privacy = PRIVACY_CUCC_TEXT
                    url = PRIVACY_CUCC_URL
                }
                TYPE_CTCC -> {
                    privacy = PRIVACY_CTCC_TEXT
                    url = PRIVACY_CTCC_URL
                }
                TYPE_CMCC -> {
                    privacy = PRIVACY_CMCC_TEXT
                    url = PRIVACY_CMCC_URL
                }
                else -> {
                    // With an unknown type the operator clause is empty, and `resetPrivacy` skips
                    // it, so only the two custom clauses become clickable.
                    privacy = ""
                    url = ""
                }
            }
            // For `TYPE_CUCC` the text is 36 characters long: prefix 0–6, operator clause 7–18,
            // separator 19, custom clause one 20–27, joiner 28, custom clause two 29–35. With an
            // unknown type it shrinks to 24 characters, and clause one sits at 8–15.
            val text = "我已阅读并同意$privacy、" +
                    "${PRIVACY_CUS_PRIVACY1}及$PRIVACY_CUS_PRIVACY2"
            val spanString = SpannableString(text)
            // The base colour covers the whole text. The clause colours are added afterwards, over
            // the same characters, so they take effect on those ranges.
            spanString.setSpan(
                ForegroundColorSpan(Color.parseColor("#8F96A0")),
                0,
                text.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // 运营商协议部分
            var mSpanString = resetPrivacy(spanString, privacy, text, url)
            // 自定义 操作部分
            mSpanString = resetPrivacy(
                mSpanString,
                PRIVACY_CUS_PRIVACY1,
                text,
                CLAUSE_USER
            )
            mSpanString = resetPrivacy(
                mSpanString,
                PRIVACY_CUS_PRIVACY2,
                text,
                CLAUSE_PRIVACY
            )
            // All three calls mark the same object that was created above, so this is `spanString`
            // with every span applied.
            return mSpanString
        }

        /**
         * Returns the operator's slogan for the three known codes, and an empty string for any
         * other value.
         */
        fun buildSloganString(operatorType: Int): String {
            var slogan = ""
            when (operatorType) {
                TYPE_CUCC -> {
                    slogan = "中国联通提供认证服务"
                }
                TYPE_CTCC -> {
                    slogan = "天翼账号提供认证服务"
                }
                TYPE_CMCC -> {
                    slogan = "中国移动提供认证服务"
                }
            }
            return slogan
        }

        /**
         * Marks the first place `privacy` occurs in `text` with a click span and a highlight
         * colour, and returns the same object it was given. `privacy` always comes from the text
         * built above, so `indexOf` finds it there.
         */
        private fun resetPrivacy(
            stringBuilder: SpannableString,
            privacy: String, text: String,
            url: String
        ): SpannableString {
            // An empty clause would give a zero-length range at index 0, so this branch returns
            // the string unmarked.
            if (TextUtils.isEmpty(privacy)) {
                return stringBuilder
            }
            val index = text.indexOf(privacy)
            stringBuilder.setSpan(object : ClickableSpan() {
                // `super` is not called, so the default link colour and underline are never
                // applied. The visible colour comes from the `ForegroundColorSpan` added next.
                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                    ds.linkColor = Color.parseColor("#FFFFFF")
                }

                // The tap reads the shared config at click time and sends the operator URL or a
                // clause key. If no callback is set, nothing happens.
                override fun onClick(widget: View) {
                    INSTANCE.config.clauseClickCallback?.callback(url)
                }
            }, index, index + privacy.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            stringBuilder.setSpan(
                ForegroundColorSpan(Color.parseColor("#19AC81")), index,
                index + privacy.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            return stringBuilder
        }

        /**
         * Inflates the full-page title bar with no parent and places its close view. It returns a
         * list holding that bar's root, or an empty list when binding yields null.
         */
        private fun getCustomViews(context: Context, request: Request): List<View> {
            val views: MutableList<View> = ArrayList(1)
            val titleViewBinding: UcLoginYjyzTitleBarBinding? = DataBindingUtil.bind(
                LayoutInflater.from(context).inflate(R.layout.uc_login_yjyz_title_bar, null)
            )
            //topMargin
            val layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // The close view sits 10dp from the top and 20dp from the left, converted to pixels
            // for this context.
            layoutParams.topMargin = Utils.dip2px(context, 10f)
            layoutParams.leftMargin = Utils.dip2px(context, 20f)
            titleViewBinding?.close?.layoutParams = layoutParams

            // The handler is handed to the binding rather than to a single view. What triggers it
            // is decided by the layout.
            titleViewBinding?.setOnClickListener {
                LogHelper.i("request is $request, activity is ${UserCenter.instance.getCurrentActivity() == null},request.mode is ${request.mode == null}")
                // If the request asks for a retain dialog and an activity is current, the cancel
                // event is delayed until the user confirms in `LoginRetainDialog`. Otherwise it is
                // sent at once.
                if (request.isShowRetainDialog() && UserCenter.instance.getCurrentActivity() != null) {
                    val dialog = LoginRetainDialog(UserCenter.instance.getCurrentActivity()!!)
                    UserCenter.instance.getCurrentActivity()?.let { activity ->
                        dialog.setOwnerActivity(activity)
                    }
                    dialog.setCancelListener(object : LoginRetainDialog.OnCancelListener {
                        override fun onDialogCancel() {
                            request.mode?.run {
                                UserCenter.instance.handleEvent(
                                    this,
                                    "cancel",
                                    null
                                )
                            }
                        }
                    })
                    dialog.show()
                } else {
                    // With a null `mode`, no cancel event is sent.
                    request.mode?.run {
                        UserCenter.instance.handleEvent(
                            this,
                            "cancel",
                            null
                        )
                    }
                }
            }
            // Only a successful bind adds the root, so callers may receive an empty list.
            titleViewBinding?.root?.run {
                views.add(this)
            }
            return views
        }

        /**
         * Builds the title bar for the dialog style: a screen-wide title and a right-aligned close
         * view, with the same cancel and retain-dialog handling as `getCustomViews`.
         */
        private fun getDialogCustomViews(context: Context, request: Request?): List<View> {
            val views: MutableList<View> = ArrayList(1)
            val titleViewBinding: UcLoginYjyzDialogTitleBarBinding? = DataBindingUtil.bind(
                LayoutInflater.from(context).inflate(R.layout.uc_login_yjyz_dialog_title_bar, null)
            )

            // 设置标题位置
            var layoutParams = FrameLayout.LayoutParams(Utils.getScreenWidth(INSTANCE.config.context), ViewGroup.LayoutParams.WRAP_CONTENT)
            // The title's top margin is 1dp, or 26dp when `hasTitleMargin` is true. A null request
            // counts as false.
            layoutParams.topMargin =
                Utils.dip2px(context, 1f + if (request?.hasTitleMargin == true) 25f else 0f)
            layoutParams.leftMargin = Utils.dip2px(context, 20f)
            titleViewBinding?.title?.layoutParams = layoutParams

            // 设置关闭按钮
            layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // The close view keeps 4dp more top margin than the title, giving 4dp or 29dp, and
            // sits 20dp in from the right edge.
            layoutParams.gravity = Gravity.RIGHT
            layoutParams.topMargin =
                Utils.dip2px(context, 4f + if (request?.hasTitleMargin == true) 25f else 0f)
            layoutParams.rightMargin = Utils.dip2px(context, 20f)
            titleViewBinding?.close?.layoutParams = layoutParams

            // 添加关闭按钮的点击事件 处理返回
            titleViewBinding?.setOnClickListener {
                LogHelper.i("request is ${request == null}, activity is ${UserCenter.instance.getCurrentActivity() == null},request.mode is ${request!!.mode == null}")
                // Same branching as in the full-page bar: a retain dialog when requested and an
                // activity exists, otherwise an immediate cancel.
                if (request.isShowRetainDialog() && UserCenter.instance.getCurrentActivity() != null) {
                    val dialog = LoginRetainDialog(UserCenter.instance.getCurrentActivity()!!)
                    UserCenter.instance.getCurrentActivity()?.let { activity ->
                        dialog.setOwnerActivity(activity)
                    }
                    dialog.setCancelListener(object : LoginRetainDialog.OnCancelListener {
                        override fun onDialogCancel() {
                            request.mode?.run {
                                UserCenter.instance.handleEvent(
                                    this,
                                    "cancel",
                                    null
                                )
                            }
                        }
                    })
                    dialog.show()
                } else {
                    request.mode?.run {
                        UserCenter.instance.handleEvent(
                            this,
                            "cancel",
                            null
                        )
                    }
                }
            }

            // 添加到自定义 view 集合
            titleViewBinding?.root?.run {
                views.add(this)
            }
            return views
        }

        /**
         * Inflates the switch-login button, which is pinned 50dp above the parent's bottom and
         * centred horizontally. Its click calls `switchLogin` with the request's `mode` and
         * `"normal"`, and does nothing if `mode` is null.
         */
        fun getSwitchLoginBtn(context: Context, request: Request): View {
            val binding: UcSwitchLoginBtnBinding? = DataBindingUtil.bind(
                LayoutInflater.from(context).inflate(R.layout.uc_switch_login_btn, null)
            )

            val layoutParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            layoutParams.bottomMargin = Utils.dip2px(context, 50f)
            // These rules only work when the view is added to a `RelativeLayout`, since that is
            // the layout params type created here.
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE)
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE)
            binding?.switchBtn?.layoutParams = layoutParams
            binding?.setOnClickListener {
                request.mode?.run {
                    UserCenter.instance.switchLogin(this, "normal")
                }
            }
            return binding!!.root
        }

        /**
         * 获取 HTML 文本解析器，未配置时使用直接设置文本的默认实现
         */
        fun ensureHtmlTextParser(): HtmlTextParser {
            return if (INSTANCE.config.htmlTextParser != null) {
                INSTANCE.config.htmlTextParser!!
            } else {
                // This fallback sets `protocolUrl` as the literal text, without parsing it. A new
                // instance is made on each call.
                object : HtmlTextParser {
                    override fun parser(textView: TextView, protocolUrl: String) {
                        textView.text = protocolUrl
                    }
                }
            }
        }

        /**
         * Synchronized lazy creation gives all threads this one instance.
         */
        val INSTANCE: DefaultUiComponent by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            DefaultUiComponent()
        }
    }

    /**
     * Stores the config and returns the instance so calls can be chained. Calling it again
     * replaces the config for all later reads.
     */
    fun init(config: Config): DefaultUiComponent {
        this.config = config
        return this
    }

    /**
     * True only for `UcActivity` instances. A null activity gives false.
     */
    override fun isLoginActivity(activity: Activity?): Boolean {
        return activity is UcActivity
    }

    /**
     * Opens `LoginActivity` with the request under `"request"`. `startupVerifyUi` opens the same
     * activity but passes `"phone"` instead.
     */
    override fun startupNormalLoginUi(context: Context, request: Request) {
        val intent = Intent()
        intent.setClass(context, LoginActivity::class.java)
        // `FLAG_ACTIVITY_NEW_TASK` lets these screens start from a non-Activity context, such as
        // an application context.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // The cast fails at runtime unless the given `Request` implements `Serializable`.
        intent.putExtra("request", request as Serializable)
        context.startActivity(intent)
    }

    /**
     * Passes the captcha `url` and `mode` as string extras for `CaptchaActivity` to read.
     */
    override fun startupCaptchaUi(context: Context, url: String, mode: String) {
        var intent = Intent()
        intent.setClass(context, CaptchaActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.putExtra("url", url)
        intent.putExtra("mode", mode)
        context.startActivity(intent)
    }

    /**
     * No `"request"` extra is set here, so `LoginActivity` receives only the phone number.
     */
    override fun startupVerifyUi(context: Context, phone: String) {
        val intent = Intent()
        intent.setClass(context, LoginActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.putExtra("phone", phone)
        context.startActivity(intent)
    }

    override fun startupBindUserPhoneUi(context: Context) {
        val intent = Intent()
        intent.setClass(context, BindPhoneActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    /**
     * A null request is still put under `"request"`, since the nullable cast allows it.
     */
    override fun startupQuickLoginUi(context: Context, request: Request?) {
        val intent = Intent()
        intent.setClass(context, QuickLoginActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.putExtra("request", request as Serializable?)
        context.startActivity(intent)
    }

    /**
     * Used with `String` for clause clicks, where `selected` is either an operator URL or
     * `CLAUSE_USER` / `CLAUSE_PRIVACY`.
     */
    interface OnClickCallback<T> {
        fun callback(selected: T)
    }

    interface HtmlTextParser {
        fun parser(textView: TextView, protocolUrl: String)
    }

    interface CreateToast {
        fun create(msg: String): Toast
    }

    interface ShowTipToast {
        fun show()
    }

    interface AgreementStyle {
        fun set(textView: TextView)
    }

    /**
     * Set only by `init`. Reading it before then throws `UninitializedPropertyAccessException`.
     */
    lateinit var config: Config

    /**
     * 获取通用UI. 用来获取内置 UI 资源，外部可以用来设置到自己的组件上
     */
    override val commonUi: UiComponent.CommonUi get() {
        // Each read of `commonUi` builds a new object. Its members read the shared config at call
        // time, so changes made after `init` still show.
        return object : UiComponent.CommonUi {
            /**
             * 获取标题栏的自定义view
             */
            override fun getTitleUi(request: Request): List<View> {
                // Views are inflated with the config context, not with any activity context the
                // caller may hold.
                return getCustomViews(config.context, request)
            }

            /**
             * 获取蒙层的标题栏自定义UI
             */
            override fun getDialogTitleUi(request: Request): List<View> {
                return getDialogCustomViews(config.context, request)
            }

            /**
             * 获取切换登陆页面按钮的自定义view
             */
            override fun getSwitchLoginBtn(request: Request): View? {
                return getSwitchLoginBtn(config.context, request)
            }

            /**
             * App logo 路径
             */
            override val appLogoPath: String
                get() = INSTANCE.config.appLogoPath

            /**
             * App logo
             */
            override val appLogo: Drawable
                get() = INSTANCE.config.appLogo

            /** 登录按钮路径 */
            override val loginBtnPath: String
                get() = INSTANCE.config.loginBtnPath

            /**
             * 登录按钮背景
             */
            override val loginBtn: Drawable
                get() = INSTANCE.config.loginBtn

            /**
             * 复选框
             */
            override val checkbox: Drawable
                get() = INSTANCE.config.checkBox

            /**
             * 复选框被选中的资源路径
             */
            override val checkboxCheckedPath: String
                get() = INSTANCE.config.checkBoxCheckedPath

            /**
             * 复选框未被选中的资源路径
             */
            override val checkboxUncheckedPath: String
                get() = INSTANCE.config.checkBoxUncheckedPath

            /**
             * 获取运营商标语
             */
            override fun getSlogan(operatorType: Int): String {
                return buildSloganString(operatorType)
            }

            /**
             * 获取运营商隐私信息
             */
            override fun getPrivacy(operatorType: Int): SpannableString {
                // Builds a fresh `SpannableString` on every call, so spans from one call never
                // carry into another.
                return buildSpanString(operatorType)
            }

            /**
             * 用户协议自定义名称
             */
            override val agreementUser: Array<String>
                get() = INSTANCE.config.agreementUser

            /**
             * 隐私协议自定义名称
             */
            override val agreementPrivacy: Array<String>
                get() = INSTANCE.config.agreementPrivacy

            /**
             * 创建一个 Toast
             */
            override fun createToast(msg: String): Toast {
                val createToast = INSTANCE.config.createToast
                // Without a CreateToast, a standard text Toast is made from config.context and msg.
                return createToast?.create(msg) ?: Toast.makeText(config.context, msg, Toast.LENGTH_SHORT)
            }
        }
    }

    /**
     * Holds the UI settings. The lateinit resource fields have no defaults, so each must be set
     * through the `Builder` before the matching `commonUi` getter is read.
     */
    class Config(con: Context) {
        val context: Context = con
        var mainTitle: String? = null
        var subTitle: String? = null
        /**
         * Defaults to 0 when `setMainColor` is not called.
         */
        var mainColor: Int = 0// 主色调

        lateinit var appLogoPath: String // appLogo 路径
        lateinit var appLogo: Drawable // applogo 背景

        lateinit var loginBtnPath: String // 登录按钮路径
        lateinit var loginBtn: Drawable // 登录按钮背景

        lateinit var checkBox: Drawable // 复选框背景
        lateinit var checkBoxCheckedPath: String // 复选框选中资源路径
        lateinit var checkBoxUncheckedPath: String // 复选框未选中资源路径

        lateinit var agreementUser: Array<String> // 用户协议标题
        lateinit var agreementPrivacy: Array<String> // 隐私协议标题

        /**
         * When this is null, `ensureHtmlTextParser` supplies a fallback that sets the text as
         * given.
         */
        var htmlTextParser: HtmlTextParser? = null
        var setAgreementStyle: AgreementStyle? = null
        /**
         * Read by the clause click spans at tap time. While it is null, taps on clauses do
         * nothing.
         */
        var clauseClickCallback: OnClickCallback<String>? = null

        // 判断 app 是否在后台
        var isAppAtBackground: Provider<Boolean>? = null
        /**
         * Optional, like `isAppAtBackground`. Only the builder setters shown here assign it.
         */
        var tipAtBackground: String?  = null

        var createToast: CreateToast? = null
        var showTipToast: ShowTipToast? = null

        /**
         * The builder creates one `Config` when it is constructed, and each setter writes straight
         * into it.
         */
        class Builder(context: Context) {
            private val c = Config(context)

            fun setMainTitle(mainTitle: String?): Builder {
                c.mainTitle = mainTitle
                return this
            }

            fun setSubTitle(subTitle: String?): Builder {
                c.subTitle = subTitle
                return this
            }

            fun setMainColor(mainColor: Int): Builder {
                c.mainColor = mainColor
                return this
            }

            fun setAppLogoPath(appLogoPath: String): Builder {
                c.appLogoPath = appLogoPath
                return this
            }

            fun setAppLogo(appLogo: Drawable): Builder {
                c.appLogo = appLogo
                return this
            }

            fun setLoginBtnPath(loginBtnPath: String): Builder {
                c.loginBtnPath = loginBtnPath
                return this
            }

            fun setLoginBtn(loginBtn: Drawable): Builder {
                c.loginBtn = loginBtn
                return this
            }

            fun setCheckBox(checkBox: Drawable): Builder {
                c.checkBox = checkBox
                return this
            }

            fun setCheckBoxCheckedPath(checkBoxCheckedPath: String): Builder {
                c.checkBoxCheckedPath = checkBoxCheckedPath
                return this
            }

            fun setCheckBoxUncheckedPath(checkBoxUncheckedPath: String): Builder {
                c.checkBoxUncheckedPath = checkBoxUncheckedPath
                return this
            }

            fun setAgreementUser(agreementUser: Array<String>): Builder {
                c.agreementUser = agreementUser
                return this
            }

            fun setAgreementPrivacy(agreementPrivacy: Array<String>): Builder {
                c.agreementPrivacy = agreementPrivacy
                return this
            }

            fun setHtmlTextParser(parser: HtmlTextParser?): Builder {
                c.htmlTextParser = parser
                return this
            }

            fun setClauseClickCallback(callback: OnClickCallback<String>?): Builder {
                c.clauseClickCallback = callback
                return this
            }

            fun setIsAppAtBackground(isAppAtBackground: Provider<Boolean>): Builder {
                c.isAppAtBackground = isAppAtBackground
                return this
            }

            fun setTipAtBackground(tipAtBackground: String): Builder {
                c.tipAtBackground = tipAtBackground
                return this
            }

            fun setCreateToast(createToast: CreateToast): Builder {
                c.createToast = createToast
                return this
            }

            fun setShowTipToast(showTipToast: ShowTipToast): Builder {
                c.showTipToast = showTipToast
                return this
            }

            fun setAgreementStyle(s: AgreementStyle): Builder {
                c.setAgreementStyle = s
                return this
            }

            /**
             * Returns that same object every time, so setters called after `build()` still change
             * a config already handed out.
             */
            fun build(): Config {
                return c
            }
        }
    }

}
