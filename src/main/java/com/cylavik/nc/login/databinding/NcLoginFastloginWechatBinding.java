package com.cylavik.nc.login.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of nc_login_fastlogin_wechat: the module's mapper resolves the layout to it; the layout binds no
 * variables and nothing looks its views up.
 */
public abstract class NcLoginFastloginWechatBinding extends ViewDataBinding {

    protected NcLoginFastloginWechatBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
