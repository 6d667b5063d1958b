/*
 * Abstract binding for a coupon layout. It keeps final references to a constraint root, a
 * relative-layout container and title and subtitle text views, and declares setters through which
 * a concrete binding receives a Coupon, a coupon text string and a click listener.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cylavik.nc.core.network.model.Coupon;

public abstract class CouponBinding2 extends ViewDataBinding {
    public final ConstraintLayout root;
    public final RelativeLayout container;
    public final TextView title;
    public final TextView subtitle;

    protected Coupon coupon;
    protected String couponText;
    protected View.OnClickListener clickListener;

    protected CouponBinding2(Object bindingComponent, View root, int localFieldCount, ConstraintLayout root0, RelativeLayout container, TextView title, TextView subtitle) {
        super(bindingComponent, root, localFieldCount);
        // The field root takes root0, not the View parameter that goes to ViewDataBinding, so the
        // two can refer to different objects.
        this.root = root0;
        this.container = container;
        this.title = title;
        this.subtitle = subtitle;
    }
    public abstract void setCoupon(Coupon coupon);
    public abstract void setCouponText(String couponText);
    public abstract void setClickListener(View.OnClickListener clickListener);
}
