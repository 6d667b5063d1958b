/*
 * Abstract binding base for the login fragment layout: it exposes the root layout and two included
 * sub-bindings. Its static inflate methods build a concrete instance from the
 * nc_login_fragment_login_new layout, and subclasses supply setPresenter and the actual view
 * updates.
 */
package com.cylavik.nc.login.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.cylavik.nc.login.R;
import com.cylavik.nc.login.viewmodel.LoginViewModel;

public abstract class FragmentLoginNewBinding extends ViewDataBinding {

    protected LoginViewModel mPresenter;

    protected View.OnClickListener mOnClickListener;

    public final RelativeLayout mRootLayout;

    public final LoginContentBinding mTitleBar;

    public final CodeLoginBinding mVerifyView;

    protected FragmentLoginNewBinding(Object dataBindingComponent, View root, int localFieldCount,
            RelativeLayout rootLayout, LoginContentBinding titleBar, CodeLoginBinding verifyView) {
        super(dataBindingComponent, root, localFieldCount);
        this.mRootLayout = rootLayout;
        this.mTitleBar = titleBar;
        // Marks each included binding as contained by this one, so its rebinding is driven through
        // the parent rather than scheduled on its own.
        setContainedBinding(this.mTitleBar);
        this.mVerifyView = verifyView;
        setContainedBinding(this.mVerifyView);
    }

    public static FragmentLoginNewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLoginNewBinding inflate(LayoutInflater inflater,
            Object dataBindingComponent) {
        // Inflates with a null parent and attachToParent false, so the caller must add the
        // returned root view to a container itself.
        return (FragmentLoginNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.nc_login_fragment_login_new, null,
                false, dataBindingComponent);
    }

    public abstract void setPresenter(LoginViewModel presenter);

}
