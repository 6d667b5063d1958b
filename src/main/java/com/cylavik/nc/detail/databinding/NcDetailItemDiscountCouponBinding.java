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
 * Binding of nc_detail_item_discount_coupon: one coupon of the discount module coupon strip.
 */
public abstract class NcDetailItemDiscountCouponBinding extends ViewDataBinding {

    @Bindable
    protected com.cylavik.nc.detail.network.model.SpecialActivityBean.CouponBean mCoupon;

    protected NcDetailItemDiscountCouponBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setCoupon(@Nullable com.cylavik.nc.detail.network.model.SpecialActivityBean.CouponBean coupon);

    @Nullable
    public com.cylavik.nc.detail.network.model.SpecialActivityBean.CouponBean getCoupon() {
        return mCoupon;
    }

    @NonNull
    public static NcDetailItemDiscountCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NcDetailItemDiscountCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<NcDetailItemDiscountCouponBinding>inflateInternal(inflater, R.layout.nc_detail_item_discount_coupon, root, attachToRoot, component);
    }

    @NonNull
    public static NcDetailItemDiscountCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NcDetailItemDiscountCouponBinding bind(@NonNull View view) {
        return (NcDetailItemDiscountCouponBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.nc_detail_item_discount_coupon);
    }
}
