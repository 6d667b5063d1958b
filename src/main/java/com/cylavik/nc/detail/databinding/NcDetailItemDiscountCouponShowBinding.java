/*
 * Abstract base for the discount-coupon section binding. It exposes an arrow ImageView, an
 * androidx RecyclerView for the coupon list and a title TextView, and it keeps the CouponDataBean
 * that the subclass's setCouponData stores in mCouponData.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class NcDetailItemDiscountCouponShowBinding extends ViewDataBinding {

    public final android.widget.ImageView arrowView;
    public final androidx.recyclerview.widget.RecyclerView couponList;
    public final android.widget.TextView titleView;

    protected NcDetailItemDiscountCouponShowBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView arrowView, androidx.recyclerview.widget.RecyclerView couponList, android.widget.TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.arrowView = arrowView;
        this.couponList = couponList;
        this.titleView = titleView;
    }

    public abstract void setCouponData(com.cylavik.nc.detail.network.model.SpecialActivityBean.CouponDataBean CouponData);

    protected com.cylavik.nc.detail.network.model.SpecialActivityBean.CouponDataBean mCouponData;
}
