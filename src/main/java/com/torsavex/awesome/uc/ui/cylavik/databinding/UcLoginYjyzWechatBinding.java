package com.torsavex.awesome.uc.ui.cylavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsavex.awesome.uc.ui.cylavik.R;

/**
 * Base binding for uc_login_yjyz_wechat: the WeChat login entry of the quick-login page, and its click listener.
 */
public abstract class UcLoginYjyzWechatBinding extends ViewDataBinding {
    @Bindable
    protected OnClickListener mOnClickListener;

    protected UcLoginYjyzWechatBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setOnClickListener(@Nullable OnClickListener onClickListener);

    @Nullable
    public OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @NonNull
    public static UcLoginYjyzWechatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<UcLoginYjyzWechatBinding>inflateInternal(inflater, R.layout.uc_login_yjyz_wechat, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UcLoginYjyzWechatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static UcLoginYjyzWechatBinding bind(@NonNull View view) {
        return (UcLoginYjyzWechatBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.uc_login_yjyz_wechat);
    }
}
