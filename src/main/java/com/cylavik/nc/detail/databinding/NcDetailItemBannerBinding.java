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
 * Binding of nc_detail_item_banner: a picture of the header's pager, with its banner mark.
 */
public abstract class NcDetailItemBannerBinding extends ViewDataBinding {

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView topImage;

    @Bindable
    protected java.lang.Boolean mBannerVisible;

    protected NcDetailItemBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.facebook.drawee.view.SimpleDraweeView topImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topImage = topImage;
    }

    public abstract void setBannerVisible(@Nullable java.lang.Boolean bannerVisible);

    @Nullable
    public java.lang.Boolean getBannerVisible() {
        return mBannerVisible;
    }

    @NonNull
    public static NcDetailItemBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_detail_item_banner, root, attachToRoot);
    }

    @NonNull
    public static NcDetailItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_detail_item_banner, null, false);
    }

    public static NcDetailItemBannerBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
