package com.cylavik.nc.login.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.login.pojo.LoginViewHolder;

import common.core.widget.ClearEditText;

/**
 * Binding of the login form (nc_login_fragment_login): phone and code fields, the send-code and
 * login buttons, the service check and the included title bar.
 */
public abstract class NcLoginFragmentLoginBinding extends ViewDataBinding {
    public final ClearEditText etCode;

    public final ClearEditText etPhone;

    public final ImageView serviceCheck;

    public final LinearLayout codeEdit;

    public final LinearLayout serviceLayout;

    public final NcLoginLayoutLoginTitleBarBinding titleBar;

    public final TextView tvLogin;

    public final TextView tvPhone;

    public final TextView tvProtocol;

    public final TextView tvSendCode;

    public final TextView tvService;

    public final TextView tvTitle;

    @Bindable
    protected LoginViewHolder mViewHolder;

    @Bindable
    protected View.OnClickListener mClickListener;

    protected NcLoginFragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          ClearEditText etCode, ClearEditText etPhone, ImageView serviceCheck,
                                          LinearLayout codeEdit, LinearLayout serviceLayout,
                                          NcLoginLayoutLoginTitleBarBinding titleBar, TextView tvLogin,
                                          TextView tvPhone, TextView tvProtocol, TextView tvSendCode,
                                          TextView tvService, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etCode = etCode;
        this.etPhone = etPhone;
        this.serviceCheck = serviceCheck;
        this.codeEdit = codeEdit;
        this.serviceLayout = serviceLayout;
        this.titleBar = titleBar;
        setContainedBinding(this.titleBar);
        this.tvLogin = tvLogin;
        this.tvPhone = tvPhone;
        this.tvProtocol = tvProtocol;
        this.tvSendCode = tvSendCode;
        this.tvService = tvService;
        this.tvTitle = tvTitle;
    }

    public abstract void setViewHolder(LoginViewHolder viewHolder);

    public abstract void setClickListener(View.OnClickListener clickListener);
}
