/*
 * Declares the binding for the uc_login_bind_wechat layout: two view references, one bindable
 * click listener with a getter, and static factories. Each inflate overload ends in
 * inflateInternal with that layout id, filling in the default component when none is passed, and
 * bind casts the base lookup. The concrete subclass supplies setOnClickListener.
 */
package com.torsavex.awesome.uc.ui.cylavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsavex.awesome.uc.ui.cylavik.R;

public abstract class UcLoginBindWechatBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout titleBarLayout;
    @NonNull
    public final TextView tvBindWechat;
    /**
     * Written by the subclass's setOnClickListener and read by the getter; it stays null until
     * set.
     */
    @Bindable
    protected View.OnClickListener mOnClickListener;

    /**
     * _localFieldCount is passed to the base class and sizes its observer slots; the view
     * arguments come from the mapped bindings array.
     */
    protected UcLoginBindWechatBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout titleBarLayout, TextView tvBindWechat) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBarLayout = titleBarLayout;
        this.tvBindWechat = tvBindWechat;
    }
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }
    @NonNull
    public static UcLoginBindWechatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static UcLoginBindWechatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Follows LayoutInflater's rules: the view is added to root only when attachToRoot is
        // true.
        return ViewDataBinding.<UcLoginBindWechatBinding>inflateInternal(inflater, R.layout.uc_login_bind_wechat, root, attachToRoot, component);
    }
    @NonNull
    public static UcLoginBindWechatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static UcLoginBindWechatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach.
        return ViewDataBinding.<UcLoginBindWechatBinding>inflateInternal(inflater, R.layout.uc_login_bind_wechat, null, false, component);
    }
    public static UcLoginBindWechatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UcLoginBindWechatBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view, using the layout id to select this binding type.
        return (UcLoginBindWechatBinding)bind(component, view, R.layout.uc_login_bind_wechat);
    }
}
