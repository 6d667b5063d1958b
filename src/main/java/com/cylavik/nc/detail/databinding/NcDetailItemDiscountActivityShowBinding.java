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
 * Binding of nc_detail_item_discount_activity_show: a promotion row, its title and description.
 */
public abstract class NcDetailItemDiscountActivityShowBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView titleView;

    @NonNull
    public final android.widget.TextView contentView;

    protected NcDetailItemDiscountActivityShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView titleView,
            android.widget.TextView contentView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.contentView = contentView;
    }

    @NonNull
    public static NcDetailItemDiscountActivityShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NcDetailItemDiscountActivityShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<NcDetailItemDiscountActivityShowBinding>inflateInternal(inflater, R.layout.nc_detail_item_discount_activity_show, root, attachToRoot, component);
    }

    @NonNull
    public static NcDetailItemDiscountActivityShowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NcDetailItemDiscountActivityShowBinding bind(@NonNull View view) {
        return (NcDetailItemDiscountActivityShowBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.nc_detail_item_discount_activity_show);
    }
}
