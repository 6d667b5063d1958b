package com.cylavik.nc.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.live.R;

/**
 * Binding of nc_live_item_get_ticket: the views and variables that NcLiveItemGetTicketBindingImpl binds.
 */
public abstract class NcLiveItemGetTicketBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout llPrice;

    @NonNull
    public final android.widget.TextView dateView;

    @NonNull
    public final android.widget.TextView buttonView;

    @NonNull
    public final android.widget.TextView priceView;

    @NonNull
    public final android.widget.TextView titleView;

    @NonNull
    public final android.widget.TextView unitView;

    @Bindable
    protected com.cylavik.nc.core.network.model.Coupon mCoupon;

    protected NcLiveItemGetTicketBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.LinearLayout llPrice
            , android.widget.TextView dateView
            , android.widget.TextView buttonView
            , android.widget.TextView priceView
            , android.widget.TextView titleView
            , android.widget.TextView unitView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llPrice = llPrice;
        this.dateView = dateView;
        this.buttonView = buttonView;
        this.priceView = priceView;
        this.titleView = titleView;
        this.unitView = unitView;
    }

    public abstract void setCoupon(@Nullable com.cylavik.nc.core.network.model.Coupon coupon);

    @Nullable
    public com.cylavik.nc.core.network.model.Coupon getCoupon() {
        return mCoupon;
    }

    @NonNull
    public static NcLiveItemGetTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_live_item_get_ticket, root, attachToRoot);
    }

    @NonNull
    public static NcLiveItemGetTicketBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_live_item_get_ticket, null, false);
    }

    public static NcLiveItemGetTicketBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
