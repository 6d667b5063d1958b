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
 * Binding of nc_detail_layout_brand_new: the brand module's empty state.
 */
public abstract class NcDetailLayoutBrandNewBinding extends ViewDataBinding {

    protected NcDetailLayoutBrandNewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static NcDetailLayoutBrandNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_detail_layout_brand_new, root, attachToRoot);
    }

    @NonNull
    public static NcDetailLayoutBrandNewBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_detail_layout_brand_new, null, false);
    }

    public static NcDetailLayoutBrandNewBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
