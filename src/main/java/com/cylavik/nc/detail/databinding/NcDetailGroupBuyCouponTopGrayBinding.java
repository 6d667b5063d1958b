/*
 * Declares the gray variant of the group-buy coupon top layout: an icon, a relative layout, and
 * title and subtitle texts, with the same two bindable variables as the regular top card. A
 * concrete subclass implements the setters and decides how the listener and coupon reach these
 * views.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class NcDetailGroupBuyCouponTopGrayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubtitle;

  @Bindable
  protected android.view.View.OnClickListener mClickListener;

  @Bindable
  protected com.cylavik.nc.detail.network.model.GroupBuyCouponModel.CouponInfo mCouponInfo;

  /**
   * Stores the four views passed by the subclass; no included bindings are registered here.
   */
  protected NcDetailGroupBuyCouponTopGrayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIcon, RelativeLayout relativeLayout, TextView tvTitle,
      TextView tvSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.relativeLayout = relativeLayout;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
  }

  public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

  public abstract void setCouponInfo(
      @Nullable com.cylavik.nc.detail.network.model.GroupBuyCouponModel.CouponInfo couponInfo);
}
