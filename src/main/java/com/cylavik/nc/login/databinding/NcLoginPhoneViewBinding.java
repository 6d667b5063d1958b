package com.cylavik.nc.login.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.login.pojo.LoginStyleModel;
import com.cylavik.nc.login.pojo.LoginViewHolder;

import common.core.widget.ClearEditText;

/**
 * Binding of the phone login view (nc_login_phone_view): phone field, code and login buttons,
 * the agreement and service checks, and the other ways to log in.
 */
public abstract class NcLoginPhoneViewBinding extends ViewDataBinding {
    public final ClearEditText etPhone;

    public final ImageView closeIcon;

    public final ImageView serviceCheckIcon;

    public final ImageView agreementCheckIcon;

    public final ImageView wechatIcon;

    public final LinearLayout otherLoginLayout;

    public final LinearLayout llService;

    public final RelativeLayout rlBaseTitle;

    public final TextView loginTitleView;

    public final TextView verifyTitleView;

    public final TextView loginButton;

    public final TextView codeButton;

    public final TextView serviceIcon;

    public final TextView protocolView;

    public final TextView tvSkip;

    /** The one-key login entry beside the WeChat one. */
    public ImageView ivOnekeylogin;

    @Bindable
    protected LoginViewHolder mViewHolder;

    @Bindable
    protected LoginStyleModel mStyleModel;

    @Bindable
    protected View.OnClickListener mClickListener;

    protected NcLoginPhoneViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      ClearEditText etPhone, ImageView closeIcon, ImageView serviceCheckIcon,
                                      ImageView agreementCheckIcon, ImageView wechatIcon, LinearLayout otherLoginLayout,
                                      LinearLayout llService, RelativeLayout rlBaseTitle, TextView loginTitleView,
                                      TextView verifyTitleView, TextView loginButton, TextView codeButton,
                                      TextView serviceIcon, TextView protocolView, TextView tvSkip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etPhone = etPhone;
        this.closeIcon = closeIcon;
        this.serviceCheckIcon = serviceCheckIcon;
        this.agreementCheckIcon = agreementCheckIcon;
        this.wechatIcon = wechatIcon;
        this.otherLoginLayout = otherLoginLayout;
        this.llService = llService;
        this.rlBaseTitle = rlBaseTitle;
        this.loginTitleView = loginTitleView;
        this.verifyTitleView = verifyTitleView;
        this.loginButton = loginButton;
        this.codeButton = codeButton;
        this.serviceIcon = serviceIcon;
        this.protocolView = protocolView;
        this.tvSkip = tvSkip;
    }

    public abstract void setViewHolder(LoginViewHolder viewHolder);

    public abstract void setStyleModel(LoginStyleModel styleModel);

    public abstract void setClickListener(View.OnClickListener clickListener);
}
