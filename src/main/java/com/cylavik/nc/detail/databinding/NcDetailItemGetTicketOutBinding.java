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
 * Binding of nc_detail_item_get_ticket_out: a coupon chip of the get-ticket module, its shortened title; a click takes the coupon.
 */
public abstract class NcDetailItemGetTicketOutBinding extends ViewDataBinding {

    @Bindable
    protected java.lang.String mTitle;

    @Bindable
    protected com.cylavik.nc.core.network.model.Coupon mCoupon;

    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    protected NcDetailItemGetTicketOutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setTitle(@Nullable java.lang.String title);

    @Nullable
    public java.lang.String getTitle() {
        return mTitle;
    }

    public abstract void setCoupon(@Nullable com.cylavik.nc.core.network.model.Coupon coupon);

    @Nullable
    public com.cylavik.nc.core.network.model.Coupon getCoupon() {
        return mCoupon;
    }

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static NcDetailItemGetTicketOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NcDetailItemGetTicketOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<NcDetailItemGetTicketOutBinding>inflateInternal(inflater, R.layout.nc_detail_item_get_ticket_out, root, attachToRoot, component);
    }

    @NonNull
    public static NcDetailItemGetTicketOutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NcDetailItemGetTicketOutBinding bind(@NonNull View view) {
        return (NcDetailItemGetTicketOutBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.nc_detail_item_get_ticket_out);
    }
}
