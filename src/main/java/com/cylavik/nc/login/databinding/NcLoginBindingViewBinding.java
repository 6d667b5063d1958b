/*
 * Declares the binding for the combined login-binding screen, which nests the phone and wechat
 * section bindings and exposes a view holder and click listener for them. The static inflate
 * methods build it from R.layout.nc_login_binding_view with no parent, so they return an
 * unattached view tree.
 */
package com.cylavik.nc.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.login.R;
import com.cylavik.nc.login.pojo.LoginViewHolder;

public abstract class NcLoginBindingViewBinding extends ViewDataBinding {
    @Bindable
    protected LoginViewHolder mViewHolder;

    @Bindable
    protected View.OnClickListener mClickListener;

    public final NcLoginBindPhoneBinding bindPhone;

    public final NcLoginBindWechatBinding bindWechat;

    protected NcLoginBindingViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        NcLoginBindPhoneBinding bindPhone,
                                        NcLoginBindWechatBinding bindWechat) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bindPhone = bindPhone;
        // Both nested bindings are registered as children, so their rebind requests go through
        // this binding.
        setContainedBinding(this.bindPhone);
        this.bindWechat = bindWechat;
        setContainedBinding(this.bindWechat);
    }

    public abstract void setViewHolder(LoginViewHolder viewHolder);

    public abstract void setClickListener(View.OnClickListener clickListener);

    public static NcLoginBindingViewBinding inflate(LayoutInflater layoutInflater) {
        // Uses the default binding component; the deprecated overload below lets callers pass one
        // explicitly.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NcLoginBindingViewBinding inflate(LayoutInflater layoutInflater, Object component) {
        return ViewDataBinding.<NcLoginBindingViewBinding>inflateInternal(layoutInflater,
                R.layout.nc_login_binding_view, (ViewGroup) null, false, component);
    }
}
