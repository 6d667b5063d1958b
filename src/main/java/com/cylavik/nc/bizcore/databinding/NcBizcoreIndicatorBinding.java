package com.cylavik.nc.bizcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.bizcore.R;

/**
 * Binding of nc_bizcore_indicator: one dot of a picture pager's indicator.
 */
public abstract class NcBizcoreIndicatorBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View ivIndicator;

    protected NcBizcoreIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View ivIndicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIndicator = ivIndicator;
    }

    @NonNull
    public static NcBizcoreIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_bizcore_indicator, root, attachToRoot);
    }

    @NonNull
    public static NcBizcoreIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_bizcore_indicator, null, false);
    }

}
