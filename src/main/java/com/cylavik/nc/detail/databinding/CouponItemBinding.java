/*
 * Abstract view holder for a coupon list item. It exposes sixteen views of the layout as public
 * finals and keeps the bound coupon and click listener as protected fields. It also declares the
 * setters through which a subclass binds them.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cylavik.nc.detail.network.model.DiscountModel;

public abstract class CouponItemBinding extends ViewDataBinding {
  public final FrameLayout flRight;

  public final ImageView tagImage;

  public final ImageView icon;

  public final LinearLayout leftLayout;

  public final LinearLayout buttonLayout;

  public final RelativeLayout bottomLayout;

  public final ConstraintLayout rootLayout;

  public final RelativeLayout topLayout;

  public final TextView titleView;

  public final TextView buyAmountView;

  public final TextView durationView;

  public final TextView instructionView;

  public final TextView priceView;

  public final TextView buttonView;

  public final TextView ruleView;

  public final TextView tagView;

  protected DiscountModel.CouponsBean coupon;

  /**
   * CouponItemBindingImpl2 routes clicks on the root, the button layout and the instruction view
   * to this one listener.
   */
  protected View.OnClickListener clickListener;

  /**
   * The subclass finds the views in its mapped binding array and passes them in; the constructor
   * only stores them. The subclass's argument order must therefore match this parameter list, or
   * views land in the wrong fields.
   */
  protected CouponItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flRight, ImageView tagImage, ImageView icon, LinearLayout leftLayout,
      LinearLayout buttonLayout, RelativeLayout bottomLayout, ConstraintLayout rootLayout,
      RelativeLayout topLayout, TextView titleView, TextView buyAmountView, TextView durationView,
      TextView instructionView, TextView priceView, TextView buttonView, TextView ruleView,
      TextView tagView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flRight = flRight;
    this.tagImage = tagImage;
    this.icon = icon;
    this.leftLayout = leftLayout;
    this.buttonLayout = buttonLayout;
    this.bottomLayout = bottomLayout;
    this.rootLayout = rootLayout;
    this.topLayout = topLayout;
    this.titleView = titleView;
    this.buyAmountView = buyAmountView;
    this.durationView = durationView;
    this.instructionView = instructionView;
    this.priceView = priceView;
    this.buttonView = buttonView;
    this.ruleView = ruleView;
    this.tagView = tagView;
  }

  /**
   * In CouponItemBindingImpl2 this marks the coupon dirty and schedules a rebind; it does not
   * update views right away.
   */
  public abstract void setCoupon(DiscountModel.CouponsBean coupon);

  public abstract void setClickListener(View.OnClickListener clickListener);
}
