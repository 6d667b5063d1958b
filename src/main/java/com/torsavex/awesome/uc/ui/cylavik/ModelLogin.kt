/*
 * Holds the observable state of a login form for data binding. It has four flags that start false
 * and five text fields that start empty or with default labels. Changing a field notifies bound
 * views, and @JvmField exposes each one as a plain public field.
 */
package com.torsavex.awesome.uc.ui.cylavik

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

class ModelLogin {
    /**
     * 是否可以登录, 控制登录按钮可用状态
     */
    @JvmField
    val mIsCanLogin = ObservableBoolean(false)

    /**
     * 验证码已经发送
     */
    @JvmField
    val mCodeAlreadySend = ObservableBoolean(false)

    /**
     * 是否展示获取验证码
     */
    @JvmField
    val mIsShowSendCode = ObservableBoolean(false)

    /**
     * 是否勾选用户协议
     */
    @JvmField
    val mIsAgreementChecked = ObservableBoolean(false)

    /*
    手机号码
     */
    @JvmField
    val mPhone = ObservableField("")

    /*
    验证码
     */
    @JvmField
    val mCode = ObservableField("")
    /*
    验证码提示语
     */
    @JvmField
    val mCodeTip = ObservableField("获取验证码")

    /*
    错误提示
     */
    @JvmField
    val mErrorMsg = ObservableField("")

    /*
    登录按钮文字提示
     */
    @JvmField
    val mLoginBtn = ObservableField("登录")
}
