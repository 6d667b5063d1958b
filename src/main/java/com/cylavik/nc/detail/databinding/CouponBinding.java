/*
 * Abstract base for a coupon layout binding that exposes the layout's single TextView and holds
 * the CouponBean, which a subclass's setCoupon stores in mCoupon before rebinding.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class CouponBinding extends ViewDataBinding {

    public final android.widget.TextView textView;

    protected CouponBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }

    public abstract void setCoupon(com.cylavik.nc.detail.network.model.SpecialActivityBean.CouponBean coupon);

    protected com.cylavik.nc.detail.network.model.SpecialActivityBean.CouponBean mCoupon;
}
