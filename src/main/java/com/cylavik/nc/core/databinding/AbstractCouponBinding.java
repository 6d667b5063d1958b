/*
 * Base binding for a coupon row. It keeps the coupon last given to setCoupon and exposes six views
 * taken from the layout, which a subclass fills in when it rebinds. The constructor passes the
 * root and field count upward and stores the views it is handed.
 */
package com.cylavik.nc.core.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylavik.nc.core.network.model.Coupon;

public abstract class AbstractCouponBinding extends ViewDataBinding {

    // variables
    protected Coupon mCoupon;
    // fields
    public final LinearLayout mPriceLayout;
    public final TextView mValidDateText;
    public final TextView mPriceTypeText;
    public final TextView mPriceText;
    public final TextView mTitleText;
    public final TextView mUnitText;

    protected AbstractCouponBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayout priceLayout
        , TextView validDateText
        , TextView priceTypeText
        , TextView priceText
        , TextView titleText
        , TextView unitText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.mPriceLayout = priceLayout;
        this.mValidDateText = validDateText;
        this.mPriceTypeText = priceTypeText;
        this.mPriceText = priceText;
        this.mTitleText = titleText;
        this.mUnitText = unitText;
    }
    public abstract void setCoupon(Coupon coupon);

}
