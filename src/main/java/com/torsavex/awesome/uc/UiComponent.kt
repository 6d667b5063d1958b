package com.torsavex.awesome.uc

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.view.View
import android.widget.Toast

/**
 * 界面组件接口，提供所有用户中心的界面接入
 */
interface UiComponent {

    /**
     * 登录页界面
     * 一般包含第三方登录、一键登录、手机号登录等页面
     * @param context 上下文
     * @param request 登录请求信息
     */
    fun startupNormalLoginUi(context: Context, request: Request)

    /**
     * 快速登录界面，本机号码自动登录
     * @param context 上下文
     * @param request 登录请求信息
     */
    fun startupQuickLoginUi(context: Context, request: Request?)

    /**
     * 图形验证码界面
     * @param context 上下文
     * @param phone 手机号
     * @param desc 密码提示语
     */
    fun startupCaptchaUi(context: Context, phone: String, desc: String)

    /**
     * 验证码登录界面
     * @param context 上下文
     * @param phone 手机号
     */
    fun startupVerifyUi(context: Context, phone: String)

    /**
     * 绑定手机号页面
     * @param context 上下文
     */
    fun startupBindUserPhoneUi(context: Context)

    /**
     * 判断某个页面是不是用户中心的页面
     */
    fun isLoginActivity(activity: Activity?): Boolean

    /**
     * 公共界面组件
     */
    val commonUi: CommonUi

    /**
     * 公共界面组件，用于共享宿主的静态UI信息
     */
    interface CommonUi {

        /** APP的Logo */
        val appLogo: Drawable

        /** APP logo 路径 */
        val appLogoPath: String

        /** 登录按钮背景图 */
        val loginBtn: Drawable

        /** 登录按钮背景图路径 */
        val loginBtnPath: String

        /** 选择框背景图 */
        val checkbox: Drawable

        /**
         * 选择框-选中状态路径
         */
        val checkboxCheckedPath: String

        /**
         * 选择框-非选中状态路径
         */
        val checkboxUncheckedPath: String

        /** 用户协议 */
        val agreementUser: Array<String>

        /** 用户隐私 */
        val agreementPrivacy: Array<String>

        /**
         * 另一种登录方法按钮
         */
        fun getSwitchLoginBtn(request: Request): View?

        /**
         * 获取不同场景下的对话标题, 如果返回null则代表没有对话标题
         */
        fun getDialogTitleUi(request: Request): List<View>?

        /**
         * 获取不同场景下的标题组件
         */
        fun getTitleUi(request: Request): List<View>?

        /**
         * 获取不同场景下的标语
         */
        fun getSlogan(flag: Int): String

        /**
         * 获取不同场景下的隐私条款
         */
        fun getPrivacy(flag: Int): SpannableString

        /**
         * 获取toast对象
         * @param msg 展示的消息
         */
        fun createToast(msg: String): Toast
    }
}
