package com.cylavik.nc.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.live.R;

/**
 * Binding of nc_live_dialog_anchor_info_fs: the views and variables that NcLiveDialogAnchorInfoFsBindingImpl binds.
 */
public abstract class NcLiveDialogAnchorInfoFsBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvAttention;

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView sdvAvatar;

    @NonNull
    public final android.widget.TextView tvName;

    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public final android.widget.TextView tvDescription;

    @Bindable
    protected com.cylavik.nc.live.network.model.LiveModel.AnchorInfo anchorInfo;

    protected NcLiveDialogAnchorInfoFsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView tvAttention
            , com.facebook.drawee.view.SimpleDraweeView sdvAvatar
            , android.widget.TextView tvName
            , android.widget.TextView tvTitle
            , android.widget.TextView tvDescription) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAttention = tvAttention;
        this.sdvAvatar = sdvAvatar;
        this.tvName = tvName;
        this.tvTitle = tvTitle;
        this.tvDescription = tvDescription;
    }

    public abstract void setAnchorInfo(@Nullable com.cylavik.nc.live.network.model.LiveModel.AnchorInfo anchorInfo);

    @Nullable
    public com.cylavik.nc.live.network.model.LiveModel.AnchorInfo getAnchorInfo() {
        return anchorInfo;
    }

    @NonNull
    public static NcLiveDialogAnchorInfoFsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_live_dialog_anchor_info_fs, root, attachToRoot);
    }

    @NonNull
    public static NcLiveDialogAnchorInfoFsBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_live_dialog_anchor_info_fs, null, false);
    }

    public static NcLiveDialogAnchorInfoFsBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
