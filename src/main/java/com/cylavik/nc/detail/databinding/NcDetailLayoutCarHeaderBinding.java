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
 * Binding of nc_detail_layout_car_header: the header of the car: its pictures, the tabs over them, the disclaimer, the live label (its image url is the title).
 */
public abstract class NcDetailLayoutCarHeaderBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout container;

    @NonNull
    public final android.widget.LinearLayout decorateContainer;

    @NonNull
    public final android.widget.TextView disclaimer;

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView image;

    @Bindable
    protected java.lang.String mTitle;

    protected NcDetailLayoutCarHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.FrameLayout container
            , android.widget.LinearLayout decorateContainer
            , android.widget.TextView disclaimer
            , com.facebook.drawee.view.SimpleDraweeView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.decorateContainer = decorateContainer;
        this.disclaimer = disclaimer;
        this.image = image;
    }

    public abstract void setTitle(@Nullable java.lang.String title);

    @Nullable
    public java.lang.String getTitle() {
        return mTitle;
    }

    @NonNull
    public static NcDetailLayoutCarHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_detail_layout_car_header, root, attachToRoot);
    }

    @NonNull
    public static NcDetailLayoutCarHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_detail_layout_car_header, null, false);
    }

    public static NcDetailLayoutCarHeaderBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
