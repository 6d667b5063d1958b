/*
 * Holds the two views of the coupon list layout, a title text and a recycler view, with no
 * bindable variables; the subclass maps the views and passes them in here.
 */
package com.cylavik.nc.list.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class NcListCouponBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerCoupon;

  @NonNull
  public final TextView titleText;

  protected NcListCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerCoupon, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerCoupon = recyclerCoupon;
    this.titleText = titleText;
  }
}
