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
 * Binding of nc_detail_config_item_content_viewtype: the views and variables that NcDetailConfigItemContentViewtypeBindingImpl binds.
 */
public abstract class NcDetailConfigItemContentViewtypeBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout container;

    @Bindable
    protected com.cylavik.nc.detail.network.model.ConfigNavgationModel.ConfigNavgationItemBean.BasicInfoBean basicInfo;

    protected NcDetailConfigItemContentViewtypeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    public abstract void setBasicInfo(@Nullable com.cylavik.nc.detail.network.model.ConfigNavgationModel.ConfigNavgationItemBean.BasicInfoBean basicInfo);

    @Nullable
    public com.cylavik.nc.detail.network.model.ConfigNavgationModel.ConfigNavgationItemBean.BasicInfoBean getBasicInfo() {
        return basicInfo;
    }

    @NonNull
    public static NcDetailConfigItemContentViewtypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_detail_config_item_content_viewtype, root, attachToRoot);
    }

    @NonNull
    public static NcDetailConfigItemContentViewtypeBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_detail_config_item_content_viewtype, null, false);
    }

    public static NcDetailConfigItemContentViewtypeBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
