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
import com.torsavex.awesome.uc.ui.cylavik.ClearEditText;

import com.torsavex.awesome.uc.ui.cylavik.R;

/**
 * Base binding for uc_login_verify_view: the code entry of the verification page and its click listener.
 */
public abstract class UcLoginVerifyViewBinding extends ViewDataBinding {
    @NonNull
    public final ClearEditText code;
    @NonNull
    public final TextView send;
    @Bindable
    protected OnClickListener mOnClickListener;

    protected UcLoginVerifyViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ClearEditText code, TextView send) {
        super(_bindingComponent, _root, _localFieldCount);
        this.code = code;
        this.send = send;
    }

    public abstract void setOnClickListener(@Nullable OnClickListener onClickListener);

    @Nullable
    public OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @NonNull
    public static UcLoginVerifyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<UcLoginVerifyViewBinding>inflateInternal(inflater, R.layout.uc_login_verify_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UcLoginVerifyViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static UcLoginVerifyViewBinding bind(@NonNull View view) {
        return (UcLoginVerifyViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.uc_login_verify_view);
    }
}
