/*
 * Declares the views and the two bindable variables, a click listener and a CouponInfo, of the
 * group-buy coupon top layout. The five public views are the ones callers reach directly, while a
 * concrete subclass supplies the setters and fills the remaining views. Values are kept in the
 * protected fields and applied when the subclass rebinds.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class NcDetailGroupBuyCouponTopBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvInstruction;

  @NonNull
  public final TextView tvPrice;

  /**
   * Shared by whichever views the subclass wires it to; stored here so the subclass reads it
   * during its rebind.
   */
  @Bindable
  protected android.view.View.OnClickListener mClickListener;

  @Bindable
  protected com.cylavik.nc.detail.network.model.GroupBuyCouponModel.CouponInfo mCouponInfo;

  protected NcDetailGroupBuyCouponTopBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linearLayout, RelativeLayout relativeLayout, TextView tvButton,
      TextView tvInstruction, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.relativeLayout = relativeLayout;
    this.tvButton = tvButton;
    this.tvInstruction = tvInstruction;
    this.tvPrice = tvPrice;
  }

  public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

  public abstract void setCouponInfo(
      @Nullable com.cylavik.nc.detail.network.model.GroupBuyCouponModel.CouponInfo couponInfo);
}
