/*
 * Abstract holder for a promotion row. It exposes the icon, the container and two text views as
 * public finals, and holds the bound promotion, click listener and selected flag as protected
 * fields. It also declares the setters a subclass implements.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cylavik.nc.detail.network.model.DiscountModel;

public abstract class PromotionItemBinding2 extends ViewDataBinding {
  public final ImageView iconView;

  public final RelativeLayout containerView;

  public final TextView titleView;

  public final TextView descView;

  protected DiscountModel.PromotionsBean promotion;

  protected View.OnClickListener clickListener;

  protected boolean selected;

  /**
   * The subclass finds the views and passes them in; the constructor only stores them, so the
   * argument order must match what the subclass passes.
   */
  protected PromotionItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, RelativeLayout containerView, TextView titleView, TextView descView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.containerView = containerView;
    this.titleView = titleView;
    this.descView = descView;
  }

  public abstract void setPromotion(DiscountModel.PromotionsBean promotion);

  public abstract void setClickListener(View.OnClickListener clickListener);

  public abstract void setSelected(boolean selected);
}
