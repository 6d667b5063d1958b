/*
 * Declares the binding for a coupon row: a root layout and a title text view, plus the coupon that
 * the implementation reads to set the text, the background and the row's visibility.
 */
package com.cylavik.nc.carcompare.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.core.network.model.Coupon;

public abstract class NcCarcompareItemCouponBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout mRootLayout;
    @NonNull
    public final TextView mTitleView;
    /**
     * Holds the coupon last passed to setCoupon, read during the next binding pass.
     */
    @Bindable
    protected Coupon mCoupon;

    protected NcCarcompareItemCouponBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mRootLayout = rootLayout;
        this.mTitleView = titleView;
    }
    /**
     * Implementations store the coupon and schedule a rebind.
     */
    public abstract void setCoupon(@Nullable Coupon coupon);
}
