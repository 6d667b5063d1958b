/*
 * Declares the bound views of a coupon item as public final fields set once in the constructor: a
 * root layout and five text views for value, title, description, expiry and action. The Coupon to
 * display is kept in the protected mCoupon field, and setCoupon is left to a subclass, which
 * decides how the coupon reaches those views.
 */
package com.cylavik.nc.live.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylavik.nc.core.network.model.Coupon;

public abstract class CouponBinding extends ViewDataBinding {
  public final LinearLayout couponRoot;

  public final TextView couponValue;

  public final TextView couponTitle;

  public final TextView couponDesc;

  public final TextView couponExpiry;

  public final TextView couponAction;

  protected Coupon mCoupon;

  protected CouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout couponRoot, TextView couponValue, TextView couponTitle, TextView couponDesc,
      TextView couponExpiry, TextView couponAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponRoot = couponRoot;
    this.couponValue = couponValue;
    this.couponTitle = couponTitle;
    this.couponDesc = couponDesc;
    this.couponExpiry = couponExpiry;
    this.couponAction = couponAction;
  }

  public abstract void setCoupon(Coupon coupon);
}
