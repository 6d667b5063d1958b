/*
 * Abstract binding for a small coupon ticket: a ConstraintLayout root holding a title TextView,
 * with the Coupon supplied through setCoupon so the subclass can mark it dirty and rebind.
 */
package com.cylavik.nc.carcompare.binding;

import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import com.cylavik.nc.core.network.model.Coupon;

public abstract class CouponTicketBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final TextView titleView;

  protected Coupon mCoupon;

  protected CouponTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleView = titleView;
  }

  public abstract void setCoupon(Coupon coupon);
}
