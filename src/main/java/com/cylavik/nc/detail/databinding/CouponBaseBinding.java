/*
 * Abstract data binding holding one title TextView and the CouponBean a subclass stores through
 * setCoupon; CouponTitleBinding fills the title from it.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.cylavik.nc.detail.network.model.SpecialActivityBean;

public abstract class CouponBaseBinding extends ViewDataBinding {
    public final TextView mTitleView;
    protected SpecialActivityBean.CouponBean mCoupon;

    protected CouponBaseBinding(Object component, View lookup, int index, TextView titleView) {
        super(component, lookup, index);
        this.mTitleView = titleView;
    }

    public abstract void setCoupon(SpecialActivityBean.CouponBean coupon);
}
