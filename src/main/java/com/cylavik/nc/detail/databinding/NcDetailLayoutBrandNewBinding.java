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
 * Binding of nc_detail_layout_brand_new: the brand module tabbed part, the tab bar and the three-column grid of the selected tab.
 */
public abstract class NcDetailLayoutBrandNewBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout tabContainer;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView newBrandList;

    protected NcDetailLayoutBrandNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.FrameLayout tabContainer,
            androidx.recyclerview.widget.RecyclerView newBrandList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabContainer = tabContainer;
        this.newBrandList = newBrandList;
    }

    @NonNull
    public static NcDetailLayoutBrandNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NcDetailLayoutBrandNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<NcDetailLayoutBrandNewBinding>inflateInternal(inflater, R.layout.nc_detail_layout_brand_new, root, attachToRoot, component);
    }

    @NonNull
    public static NcDetailLayoutBrandNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NcDetailLayoutBrandNewBinding bind(@NonNull View view) {
        return (NcDetailLayoutBrandNewBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.nc_detail_layout_brand_new);
    }
}
