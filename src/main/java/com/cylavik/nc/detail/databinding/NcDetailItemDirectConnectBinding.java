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
 * Binding of nc_detail_item_direct_connect: one seller of the direct-connect list, his photo, name, tip line and contact button.
 */
public abstract class NcDetailItemDirectConnectBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView recommendTagText;

    @NonNull
    public final android.widget.TextView contentText;

    @Bindable
    protected com.cylavik.nc.core.base.DirectConnectModel.SellerInfo mSellerInfo;

    @Bindable
    protected android.view.View.OnClickListener mContactClickListener;

    @Bindable
    protected android.view.View.OnClickListener mPhotoClickListener;

    protected NcDetailItemDirectConnectBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView recommendTagText,
            android.widget.TextView contentText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recommendTagText = recommendTagText;
        this.contentText = contentText;
    }

    public abstract void setSellerInfo(@Nullable com.cylavik.nc.core.base.DirectConnectModel.SellerInfo sellerInfo);

    @Nullable
    public com.cylavik.nc.core.base.DirectConnectModel.SellerInfo getSellerInfo() {
        return mSellerInfo;
    }

    public abstract void setContactClickListener(@Nullable android.view.View.OnClickListener contactClickListener);

    @Nullable
    public android.view.View.OnClickListener getContactClickListener() {
        return mContactClickListener;
    }

    public abstract void setPhotoClickListener(@Nullable android.view.View.OnClickListener photoClickListener);

    @Nullable
    public android.view.View.OnClickListener getPhotoClickListener() {
        return mPhotoClickListener;
    }

    @NonNull
    public static NcDetailItemDirectConnectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NcDetailItemDirectConnectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<NcDetailItemDirectConnectBinding>inflateInternal(inflater, R.layout.nc_detail_item_direct_connect, root, attachToRoot, component);
    }

    @NonNull
    public static NcDetailItemDirectConnectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NcDetailItemDirectConnectBinding bind(@NonNull View view) {
        return (NcDetailItemDirectConnectBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.nc_detail_item_direct_connect);
    }
}
