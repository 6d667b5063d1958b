package com.cylavik.nc.login.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the login pages' title bar (nc_login_layout_login_title_bar): back arrow, title and
 * the action on the right; the including page hands its click listener on to it.
 */
public abstract class NcLoginLayoutLoginTitleBarBinding extends ViewDataBinding {
    public final ImageView ivBack;

    public final TextView tvTitle;

    public final TextView tvAction;

    @Bindable
    protected View.OnClickListener mClickListener;

    protected NcLoginLayoutLoginTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                ImageView ivBack,
                                                TextView tvAction,
                                                TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.tvAction = tvAction;
        this.tvTitle = tvTitle;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);
}
