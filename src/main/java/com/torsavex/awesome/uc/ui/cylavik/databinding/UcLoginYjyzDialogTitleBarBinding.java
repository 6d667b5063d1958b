package com.torsavex.awesome.uc.ui.cylavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsavex.awesome.uc.ui.cylavik.R;

/**
 * Base binding for uc_login_yjyz_dialog_title_bar: the title and close button of the bottom quick-login dialog, and their click listener.
 */
public abstract class UcLoginYjyzDialogTitleBarBinding extends ViewDataBinding {
    @NonNull
    public final ImageView close;
    @NonNull
    public final TextView title;
    @Bindable
    protected OnClickListener mOnClickListener;

    protected UcLoginYjyzDialogTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView close, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.title = title;
    }

    public abstract void setOnClickListener(@Nullable OnClickListener onClickListener);

    @Nullable
    public OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @NonNull
    public static UcLoginYjyzDialogTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<UcLoginYjyzDialogTitleBarBinding>inflateInternal(inflater, R.layout.uc_login_yjyz_dialog_title_bar, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UcLoginYjyzDialogTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static UcLoginYjyzDialogTitleBarBinding bind(@NonNull View view) {
        return (UcLoginYjyzDialogTitleBarBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.uc_login_yjyz_dialog_title_bar);
    }
}
