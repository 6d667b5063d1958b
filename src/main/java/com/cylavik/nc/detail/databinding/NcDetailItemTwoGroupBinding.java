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
 * Binding of nc_detail_item_two_group: two group-buy groups, one under the other.
 */
public abstract class NcDetailItemTwoGroupBinding extends ViewDataBinding {

    @NonNull
    public final com.cylavik.nc.detail.databinding.NcDetailItemGroupDataBinding firstGroup;

    @NonNull
    public final com.cylavik.nc.detail.databinding.NcDetailItemGroupDataBinding secondGroup;

    protected NcDetailItemTwoGroupBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.cylavik.nc.detail.databinding.NcDetailItemGroupDataBinding firstGroup
            , com.cylavik.nc.detail.databinding.NcDetailItemGroupDataBinding secondGroup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstGroup = firstGroup;
        setContainedBinding(this.firstGroup);
        this.secondGroup = secondGroup;
        setContainedBinding(this.secondGroup);
    }

    @NonNull
    public static NcDetailItemTwoGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_detail_item_two_group, root, attachToRoot);
    }

    @NonNull
    public static NcDetailItemTwoGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_detail_item_two_group, null, false);
    }

    public static NcDetailItemTwoGroupBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
