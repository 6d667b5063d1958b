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
 * Binding of nc_detail_item_title_viewtype: a title row of the car's highlights.
 */
public abstract class NcDetailItemTitleViewtypeBinding extends ViewDataBinding {

    @Bindable
    protected com.cylavik.nc.detail.network.model.CarHighLightModel.ListBean mListBean;

    protected NcDetailItemTitleViewtypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setListBean(@Nullable com.cylavik.nc.detail.network.model.CarHighLightModel.ListBean listBean);

    @Nullable
    public com.cylavik.nc.detail.network.model.CarHighLightModel.ListBean getListBean() {
        return mListBean;
    }

    @NonNull
    public static NcDetailItemTitleViewtypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_detail_item_title_viewtype, root, attachToRoot);
    }

    @NonNull
    public static NcDetailItemTitleViewtypeBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_detail_item_title_viewtype, null, false);
    }

    public static NcDetailItemTitleViewtypeBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
