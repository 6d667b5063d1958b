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
 * Binding of nc_detail_component_full_price_header: the header of the full price component: title and subtitle.
 */
public abstract class NcDetailComponentFullPriceHeaderBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView titleText;

    @NonNull
    public final android.widget.TextView subtitleText;

    @Bindable
    protected com.cylavik.nc.core.network.model.HeaderBean mHeader;

    protected NcDetailComponentFullPriceHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView titleText
            , android.widget.TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setHeader(@Nullable com.cylavik.nc.core.network.model.HeaderBean header);

    @Nullable
    public com.cylavik.nc.core.network.model.HeaderBean getHeader() {
        return mHeader;
    }

    @NonNull
    public static NcDetailComponentFullPriceHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_detail_component_full_price_header, root, attachToRoot);
    }

    @NonNull
    public static NcDetailComponentFullPriceHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_detail_component_full_price_header, null, false);
    }

    public static NcDetailComponentFullPriceHeaderBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
