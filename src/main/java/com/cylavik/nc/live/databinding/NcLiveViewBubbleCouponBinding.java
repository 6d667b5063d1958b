/*
 * Declares the coupon bubble's views and bindable state. The root layout, container and title view
 * are handed in by a subclass constructor. The coupon, click listener and visible flag live in
 * protected fields that the subclass setters fill before rebinding.
 */
package com.cylavik.nc.live.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class NcLiveViewBubbleCouponBinding extends ViewDataBinding {
    public final android.widget.LinearLayout rootLayout;
    public final android.widget.RelativeLayout container;
    public final android.widget.TextView titleView;
    @Bindable
    protected com.cylavik.nc.core.network.model.Coupon mCoupon;
    @Bindable
    protected android.view.View.OnClickListener mClickListener;
    @Bindable
    protected boolean mVisible;

    protected NcLiveViewBubbleCouponBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount,
        android.widget.LinearLayout rootLayout, android.widget.RelativeLayout container, android.widget.TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.container = container;
        this.titleView = titleView;
    }
    public abstract void setCoupon(com.cylavik.nc.core.network.model.Coupon Coupon);
    public abstract void setClickListener(android.view.View.OnClickListener clickListener);
    public abstract void setVisible(boolean visible);
}
