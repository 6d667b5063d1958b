package com.cylavik.nc.login.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of nc_login_loading_view: the module's mapper resolves the layout to it; the layout binds no
 * variables and nothing looks its views up.
 */
public abstract class NcLoginLoadingViewBinding extends ViewDataBinding {

    protected NcLoginLoadingViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
