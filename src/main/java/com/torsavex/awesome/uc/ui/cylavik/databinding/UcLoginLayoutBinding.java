/*
 * Declares the binding for the uc_login_layout layout: thirteen view references, five bindable
 * variables with getters, and static factories. The constructor only stores the views handed in by
 * the concrete subclass, which also implements the five abstract setters. Each inflate overload
 * ends in inflateInternal with that layout id, using the default component when none is given.
 */
package com.torsavex.awesome.uc.ui.cylavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsavex.awesome.uc.ui.cylavik.ClearEditText;
import com.torsavex.awesome.uc.ui.cylavik.ModelLogin;
import com.torsavex.awesome.uc.ui.cylavik.R;

public abstract class UcLoginLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView agreement;
    @NonNull
    public final CheckBox checkbox;
    @NonNull
    public final ImageView close;
    @NonNull
    public final ClearEditText code;
    @NonNull
    public final TextView errorMsg;
    @NonNull
    public final LinearLayout inner;
    @NonNull
    public final LinearLayout layoutPhone;
    @NonNull
    public final Button login;
    @NonNull
    public final TextView loginDesc;
    @NonNull
    public final TextView loginTitle;
    @NonNull
    public final ClearEditText phone;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextView send;
    @Bindable
    protected View.OnClickListener mOnClickListener;
    @Bindable
    protected ModelLogin mModel;
    @Bindable
    protected Boolean mDisplayRight;
    @Bindable
    protected Boolean mIsSelectedPrivacy;
    @Bindable
    protected Boolean mShowPrivacy;

    /**
     * Stores each view as passed; _localFieldCount goes to the base class to size the observer
     * slots.
     */
    protected UcLoginLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView agreement, CheckBox checkbox, ImageView close, ClearEditText code,
        TextView errorMsg, LinearLayout inner, LinearLayout layoutPhone, Button login,
        TextView loginDesc, TextView loginTitle, ClearEditText phone, ScrollView scrollView,
        TextView send) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreement = agreement;
        this.checkbox = checkbox;
        this.close = close;
        this.code = code;
        this.errorMsg = errorMsg;
        this.inner = inner;
        this.layoutPhone = layoutPhone;
        this.login = login;
        this.loginDesc = loginDesc;
        this.loginTitle = loginTitle;
        this.phone = phone;
        this.scrollView = scrollView;
        this.send = send;
    }
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }
    /**
     * Implemented by the subclass. The getter returns whatever was last stored in mModel, or null.
     */
    public abstract void setModel(@Nullable ModelLogin model);
    @Nullable
    public ModelLogin getModel() {
        return mModel;
    }
    /**
     * The next three setters take boxed Booleans, so callers may pass null.
     */
    public abstract void setDisplayRight(@Nullable Boolean displayRight);
    @Nullable
    public Boolean getDisplayRight() {
        return mDisplayRight;
    }
    public abstract void setIsSelectedPrivacy(@Nullable Boolean isSelectedPrivacy);
    @Nullable
    public Boolean getIsSelectedPrivacy() {
        return mIsSelectedPrivacy;
    }
    public abstract void setShowPrivacy(@Nullable Boolean showPrivacy);
    @Nullable
    public Boolean getShowPrivacy() {
        return mShowPrivacy;
    }
    @NonNull
    public static UcLoginLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static UcLoginLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The view is attached to root only when attachToRoot is true.
        return ViewDataBinding.<UcLoginLayoutBinding>inflateInternal(inflater, R.layout.uc_login_layout, root, attachToRoot, component);
    }
    @NonNull
    public static UcLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static UcLoginLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach.
        return ViewDataBinding.<UcLoginLayoutBinding>inflateInternal(inflater, R.layout.uc_login_layout, null, false, component);
    }
    public static UcLoginLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UcLoginLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view, selecting this binding type by the layout id.
        return (UcLoginLayoutBinding)bind(component, view, R.layout.uc_login_layout);
    }
}
