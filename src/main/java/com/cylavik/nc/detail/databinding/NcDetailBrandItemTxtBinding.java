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
 * Binding of nc_detail_brand_item_txt: a text entry of the brand module, our and the other side's title and content.
 */
public abstract class NcDetailBrandItemTxtBinding extends ViewDataBinding {

    @Bindable
    protected com.cylavik.nc.detail.network.model.BrandListBean mBrand;

    protected NcDetailBrandItemTxtBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setBrand(@Nullable com.cylavik.nc.detail.network.model.BrandListBean brand);

    @Nullable
    public com.cylavik.nc.detail.network.model.BrandListBean getBrand() {
        return mBrand;
    }

    @NonNull
    public static NcDetailBrandItemTxtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NcDetailBrandItemTxtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<NcDetailBrandItemTxtBinding>inflateInternal(inflater, R.layout.nc_detail_brand_item_txt, root, attachToRoot, component);
    }

    @NonNull
    public static NcDetailBrandItemTxtBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NcDetailBrandItemTxtBinding bind(@NonNull View view) {
        return (NcDetailBrandItemTxtBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.nc_detail_brand_item_txt);
    }
}
