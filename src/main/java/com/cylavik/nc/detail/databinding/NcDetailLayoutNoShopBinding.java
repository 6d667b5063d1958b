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
 * Binding of nc_detail_layout_no_shop: shown in the dealer dialog when the city has no dealer.
 */
public abstract class NcDetailLayoutNoShopBinding extends ViewDataBinding {

    protected NcDetailLayoutNoShopBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static NcDetailLayoutNoShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_detail_layout_no_shop, root, attachToRoot);
    }

    @NonNull
    public static NcDetailLayoutNoShopBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_detail_layout_no_shop, null, false);
    }

    public static NcDetailLayoutNoShopBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
