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
 * Binding of nc_detail_item_basic_config: the views and variables that NcDetailItemBasicConfigBindingImpl binds.
 */
public abstract class NcDetailItemBasicConfigBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView titleView;

    @Bindable
    protected com.cylavik.nc.detail.network.model.ConfigHighLightModel.QualityListBean mQualityItem;

    protected NcDetailItemBasicConfigBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
    }

    public abstract void setQualityItem(@Nullable com.cylavik.nc.detail.network.model.ConfigHighLightModel.QualityListBean qualityItem);

    @Nullable
    public com.cylavik.nc.detail.network.model.ConfigHighLightModel.QualityListBean getQualityItem() {
        return mQualityItem;
    }

    @NonNull
    public static NcDetailItemBasicConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_detail_item_basic_config, root, attachToRoot);
    }

    @NonNull
    public static NcDetailItemBasicConfigBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_detail_item_basic_config, null, false);
    }

    public static NcDetailItemBasicConfigBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
