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
 * Binding of nc_detail_item_pic_viewtype: a picture row of the car's highlights (the row's content is the picture's url).
 */
public abstract class NcDetailItemPicViewtypeBinding extends ViewDataBinding {

    @Bindable
    protected com.cylavik.nc.detail.network.model.CarHighLightModel.ListBean mListBean;

    protected NcDetailItemPicViewtypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setListBean(@Nullable com.cylavik.nc.detail.network.model.CarHighLightModel.ListBean listBean);

    @Nullable
    public com.cylavik.nc.detail.network.model.CarHighLightModel.ListBean getListBean() {
        return mListBean;
    }

    @NonNull
    public static NcDetailItemPicViewtypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_detail_item_pic_viewtype, root, attachToRoot);
    }

    @NonNull
    public static NcDetailItemPicViewtypeBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_detail_item_pic_viewtype, null, false);
    }

    public static NcDetailItemPicViewtypeBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
