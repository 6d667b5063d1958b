package com.torsavex.awesome.uc.ui.cylavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsavex.awesome.uc.ui.cylavik.R;

/**
 * Base binding for uc_login_yjyz_title_bar: the close button of the quick-login title bar and its click listener.
 */
public abstract class UcLoginYjyzTitleBarBinding extends ViewDataBinding {
    @NonNull
    public final ImageView close;
    @Bindable
    protected OnClickListener mOnClickListener;

    protected UcLoginYjyzTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView close) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
    }

    public abstract void setOnClickListener(@Nullable OnClickListener onClickListener);

    @Nullable
    public OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @NonNull
    public static UcLoginYjyzTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<UcLoginYjyzTitleBarBinding>inflateInternal(inflater, R.layout.uc_login_yjyz_title_bar, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UcLoginYjyzTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static UcLoginYjyzTitleBarBinding bind(@NonNull View view) {
        return (UcLoginYjyzTitleBarBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.uc_login_yjyz_title_bar);
    }
}
