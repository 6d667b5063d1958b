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
 * Binding of nc_detail_item_content_viewtype: a text row of the car's highlights.
 */
public abstract class NcDetailItemContentViewtypeBinding extends ViewDataBinding {

    @Bindable
    protected com.cylavik.nc.detail.network.model.CarHighLightModel.ListBean mListItem;

    @Bindable
    protected com.cylavik.nc.detail.network.model.CarHighLightModel mCarHighLight;

    protected NcDetailItemContentViewtypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setListItem(@Nullable com.cylavik.nc.detail.network.model.CarHighLightModel.ListBean listItem);

    @Nullable
    public com.cylavik.nc.detail.network.model.CarHighLightModel.ListBean getListItem() {
        return mListItem;
    }

    public abstract void setCarHighLight(@Nullable com.cylavik.nc.detail.network.model.CarHighLightModel carHighLight);

    @Nullable
    public com.cylavik.nc.detail.network.model.CarHighLightModel getCarHighLight() {
        return mCarHighLight;
    }

    @NonNull
    public static NcDetailItemContentViewtypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_detail_item_content_viewtype, root, attachToRoot);
    }

    @NonNull
    public static NcDetailItemContentViewtypeBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_detail_item_content_viewtype, null, false);
    }

    public static NcDetailItemContentViewtypeBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
