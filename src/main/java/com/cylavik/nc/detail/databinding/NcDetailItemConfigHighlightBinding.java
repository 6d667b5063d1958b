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
 * Binding of nc_detail_item_config_highlight: a configuration highlight: its icon and its title.
 */
public abstract class NcDetailItemConfigHighlightBinding extends ViewDataBinding {

    @Bindable
    protected com.cylavik.nc.detail.network.model.ConfigHighLightModel.ListBean mItem;

    protected NcDetailItemConfigHighlightBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable com.cylavik.nc.detail.network.model.ConfigHighLightModel.ListBean item);

    @Nullable
    public com.cylavik.nc.detail.network.model.ConfigHighLightModel.ListBean getItem() {
        return mItem;
    }

    @NonNull
    public static NcDetailItemConfigHighlightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_detail_item_config_highlight, root, attachToRoot);
    }

    @NonNull
    public static NcDetailItemConfigHighlightBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_detail_item_config_highlight, null, false);
    }

    public static NcDetailItemConfigHighlightBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
