/*
 * Holds a coupon, a show-bubble flag and a click listener for coupon bindings, plus the container,
 * bubble and button-text views that a subclass supplies. Subclasses write the protected fields in
 * their setters and read them back when binding.
 */
package com.cylavik.nc.live.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cylavik.nc.core.network.model.Coupon;

public abstract class BaseCouponBinding extends ViewDataBinding {

    // Bindable variables
    protected Coupon mCoupon;
    protected boolean mShowBubble;
    protected View.OnClickListener mClickListener;

    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setCoupon(Coupon coupon);

    public abstract void setShowBubble(boolean show);

    // Included views or views with ids
    public final LinearLayout mContainer;
    public final RelativeLayout mBubble;
    public final TextView mButtonText;

    /**
     * The subclass casts these views from its layout slots before this call, so the parameter
     * order must match the order of its casts.
     */
    protected BaseCouponBinding(Object bindingComponent, View root, int localFieldCount,
                                LinearLayout container,
                                RelativeLayout bubble,
                                TextView buttonText) {
        super(bindingComponent, root, localFieldCount);

        mContainer = container;
        mBubble = bubble;
        mButtonText = buttonText;
    }
}
