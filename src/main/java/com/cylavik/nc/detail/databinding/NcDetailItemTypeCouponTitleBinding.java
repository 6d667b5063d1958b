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
 * Binding of nc_detail_item_type_coupon_title: the heading row above the coupons of the discount dialog.
 */
public abstract class NcDetailItemTypeCouponTitleBinding extends ViewDataBinding {

    @Bindable
    protected com.cylavik.nc.detail.network.model.DiscountItemModel mCouponBean;

    protected NcDetailItemTypeCouponTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setCouponBean(@Nullable com.cylavik.nc.detail.network.model.DiscountItemModel couponBean);

    @Nullable
    public com.cylavik.nc.detail.network.model.DiscountItemModel getCouponBean() {
        return mCouponBean;
    }

    @NonNull
    public static NcDetailItemTypeCouponTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NcDetailItemTypeCouponTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<NcDetailItemTypeCouponTitleBinding>inflateInternal(inflater, R.layout.nc_detail_item_type_coupon_title, root, attachToRoot, component);
    }

    @NonNull
    public static NcDetailItemTypeCouponTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NcDetailItemTypeCouponTitleBinding bind(@NonNull View view) {
        return (NcDetailItemTypeCouponTitleBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.nc_detail_item_type_coupon_title);
    }
}
