package com.torsavex.awesome.uc.ui.cylavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsavex.awesome.uc.ui.cylavik.R;

/**
 * Base binding for uc_switch_login_btn: the button that leaves quick login for the normal login, and its click listener.
 */
public abstract class UcSwitchLoginBtnBinding extends ViewDataBinding {
    @NonNull
    public final TextView switchBtn;
    @Bindable
    protected OnClickListener mOnClickListener;

    protected UcSwitchLoginBtnBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView switchBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.switchBtn = switchBtn;
    }

    public abstract void setOnClickListener(@Nullable OnClickListener onClickListener);

    @Nullable
    public OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @NonNull
    public static UcSwitchLoginBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<UcSwitchLoginBtnBinding>inflateInternal(inflater, R.layout.uc_switch_login_btn, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UcSwitchLoginBtnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static UcSwitchLoginBtnBinding bind(@NonNull View view) {
        return (UcSwitchLoginBtnBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.uc_switch_login_btn);
    }
}
