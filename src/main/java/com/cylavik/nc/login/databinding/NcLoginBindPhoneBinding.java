/*
 * Declares the data-binding contract for the phone verification layout. It has two bindable
 * variables, the view-state holder and one shared click listener. It also holds final references
 * to the code and phone inputs, the login and send-code buttons, the content container and the
 * included title-bar binding. The generated implementation fills these fields from the inflated
 * view tree and applies variable changes to them.
 */
package com.cylavik.nc.login.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.login.pojo.LoginViewHolder;

import common.core.widget.ClearEditText;

/**
 * 验证码登录
 */

public abstract class NcLoginBindPhoneBinding extends ViewDataBinding {
    @Bindable
    protected LoginViewHolder mViewHolder;

    @Bindable
    protected View.OnClickListener mClickListener;

    public final ClearEditText etCode;

    public final ClearEditText etPhone;

    public final LinearLayout contentLayout;

    public final NcLoginLayoutLoginTitleBarBinding titleBarBinding;

    public final TextView btnLogin;

    public final TextView btnSendCode;

    protected NcLoginBindPhoneBinding(Object bindingComponent, View root, int localFieldCount,
                                      ClearEditText etCode,
                                      ClearEditText etPhone,
                                      LinearLayout contentLayout,
                                      NcLoginLayoutLoginTitleBarBinding titleBarBinding,
                                      TextView btnLogin,
                                      TextView btnSendCode) {
        super(bindingComponent, root, localFieldCount);
        this.etCode = etCode;
        this.etPhone = etPhone;
        this.contentLayout = contentLayout;
        this.titleBarBinding = titleBarBinding;
        // Registers the title bar as a child binding, so rebind requests from the title bar are
        // routed through this binding.
        setContainedBinding(this.titleBarBinding);
        this.btnLogin = btnLogin;
        this.btnSendCode = btnSendCode;
    }

    public abstract void setViewHolder(LoginViewHolder viewHolder);

    public abstract void setClickListener(View.OnClickListener clickListener);
}
