/*
 * Observable state for data-binding the login screen; the fields are final, so each binding keeps
 * one object and values change only through set calls.
 */
package com.cylavik.nc.login.pojo;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.cylavik.nc.core.databinding.StatusObservableModel;
import com.cylavik.nc.login.R;

import common.core.utils.TextUtil;

public class LoginViewHolder {
    /**
     * Read from the string resource once, when the holder is built.
     */
    public final ObservableField<String> codeText = new ObservableField<>(
            TextUtil.getString4(R.string.nc_login_get_code));

    public final ObservableBoolean loginEnabled = new ObservableBoolean(true);

    public final ObservableBoolean codeEnabled = new ObservableBoolean(true);

    // 手机号、验证码输入状态 (LoginFragment)
    public final ObservableBoolean phoneEmpty = new ObservableBoolean(true);
    /**
     * Starts false, so a fresh form has no valid phone until input updates it.
     */
    public final ObservableBoolean phoneValid = new ObservableBoolean(false);
    public final ObservableBoolean codeEmpty = new ObservableBoolean(true);

    public final ObservableBoolean visible = new ObservableBoolean(true);

    public final ObservableBoolean loading = new ObservableBoolean(false);

    /**
     * Starts unchecked, so the user has to tick it.
     */
    public final ObservableBoolean agreementChecked = new ObservableBoolean(false);

    public final StatusObservableModel status = new StatusObservableModel();

    public final ObservableBoolean showProtocol = new ObservableBoolean(true);

    public final ObservableBoolean showService = new ObservableBoolean(true);

    /**
     * Hidden until set to true.
     */
    public final ObservableBoolean wechatLoginVisible = new ObservableBoolean(false);
}
