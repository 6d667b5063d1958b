/*
 * Abstract base of the login layout's binding, exposing the login button and the result text view.
 * inflate() inflates R.layout.fragment_login_example through DataBindingUtil with no parent and
 * without attaching, and returns it typed as the LoginBinding subclass.
 */
package com.cylavik.newcar.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.cylavik.newcar.R;

public abstract class BaseLoginBinding extends ViewDataBinding {

    public final Button btnLogin;

    public final TextView tvLoginResult;

    protected BaseLoginBinding(Object _bindingComponent, View _root,
                               int _localFieldCount, Button btnLogin, TextView tvLoginResult) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogin = btnLogin;
        this.tvLoginResult = tvLoginResult;
    }

    public static LoginBinding inflate(LayoutInflater inflater) {
        // The result is returned as LoginBinding, so the binding created for this layout must be
        // that class or the return fails with a cast error.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_login_example, null, false);
    }
}
