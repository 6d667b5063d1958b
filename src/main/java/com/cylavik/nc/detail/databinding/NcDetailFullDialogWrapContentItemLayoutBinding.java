package com.cylavik.nc.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.detail.R;

/**
 * Binding of nc_detail_full_dialog_wrap_content_item_layout: the views and variables that NcDetailFullDialogWrapContentItemLayoutBindingImpl binds.
 */
public abstract class NcDetailFullDialogWrapContentItemLayoutBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout container;

    @NonNull
    public final com.cylavik.nc.detail.widegt.WrapTextView contentText;

    @Bindable
    protected com.cylavik.nc.detail.network.model.FullDialogModel.Body mBody;

    protected NcDetailFullDialogWrapContentItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.FrameLayout container
            , com.cylavik.nc.detail.widegt.WrapTextView contentText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.contentText = contentText;
    }

    public abstract void setBody(@Nullable com.cylavik.nc.detail.network.model.FullDialogModel.Body body);

    @Nullable
    public com.cylavik.nc.detail.network.model.FullDialogModel.Body getBody() {
        return mBody;
    }

    @NonNull
    public static NcDetailFullDialogWrapContentItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_detail_full_dialog_wrap_content_item_layout, root, attachToRoot);
    }

    @NonNull
    public static NcDetailFullDialogWrapContentItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_detail_full_dialog_wrap_content_item_layout, null, false);
    }

    public static NcDetailFullDialogWrapContentItemLayoutBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
