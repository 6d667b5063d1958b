package com.torsavex.awesome.uc.ui.cylavik.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.torsavex.awesome.uc.ui.cylavik.R;

/**
 * Base binding for uc_quick_login_full: the full-screen quick-login page. It shows the app icon, the masked phone number and the carrier slogan, the login button, the agreement check box (two-way with isAgreementChecked) and the policy text.
 */
public abstract class UcQuickLoginFullBinding extends ViewDataBinding {
    @NonNull
    public final ImageView close;
    @NonNull
    public final Button login;
    @NonNull
    public final CheckBox checkbox;
    @NonNull
    public final TextView switchBtn;
    @NonNull
    public final TextView policy;
    @Bindable
    protected OnClickListener mOnClickListener;
    @Bindable
    protected Drawable mIcon;
    @Bindable
    protected Drawable mLoginBg;
    @Bindable
    protected Drawable mCheckBg;
    @Bindable
    protected ObservableBoolean mIsAgreementChecked;
    @Bindable
    protected String mSlogan;
    @Bindable
    protected String mPhone;

    protected UcQuickLoginFullBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView close, Button login, CheckBox checkbox, TextView switchBtn, TextView policy) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.login = login;
        this.checkbox = checkbox;
        this.switchBtn = switchBtn;
        this.policy = policy;
    }

    public abstract void setOnClickListener(@Nullable OnClickListener onClickListener);

    @Nullable
    public OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    public abstract void setIcon(@Nullable Drawable icon);

    @Nullable
    public Drawable getIcon() {
        return mIcon;
    }

    public abstract void setLoginBg(@Nullable Drawable loginBg);

    @Nullable
    public Drawable getLoginBg() {
        return mLoginBg;
    }

    public abstract void setCheckBg(@Nullable Drawable checkBg);

    @Nullable
    public Drawable getCheckBg() {
        return mCheckBg;
    }

    public abstract void setIsAgreementChecked(@Nullable ObservableBoolean isAgreementChecked);

    @Nullable
    public ObservableBoolean getIsAgreementChecked() {
        return mIsAgreementChecked;
    }

    public abstract void setSlogan(@Nullable String slogan);

    @Nullable
    public String getSlogan() {
        return mSlogan;
    }

    public abstract void setPhone(@Nullable String phone);

    @Nullable
    public String getPhone() {
        return mPhone;
    }

    @NonNull
    public static UcQuickLoginFullBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<UcQuickLoginFullBinding>inflateInternal(inflater, R.layout.uc_quick_login_full, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UcQuickLoginFullBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static UcQuickLoginFullBinding bind(@NonNull View view) {
        return (UcQuickLoginFullBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.uc_quick_login_full);
    }
}
