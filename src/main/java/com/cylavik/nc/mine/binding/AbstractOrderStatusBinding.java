/*
 * Declares the views and variables shared by order-status bindings. The constructor stores six
 * views that a subclass hands in, and the two abstract setters carry the click listener and the
 * order-status model. OrderStatusBinding implements them by storing the value, marking a dirty bit
 * and requesting a rebind.
 */
package com.cylavik.nc.mine.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.mine.network.model.OrderStatusInSaleModel;

public abstract class AbstractOrderStatusBinding extends ViewDataBinding {
  public final View dividerLine;

  public final LinearLayout contentLayout;

  public final RelativeLayout btnLayout;

  public final SimpleDraweeView iconView;

  public final TextView subTitleView;

  public final TextView titleView;

  protected View.OnClickListener clickListener;

  protected OrderStatusInSaleModel orderStatus;

  protected AbstractOrderStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerLine, LinearLayout contentLayout, RelativeLayout btnLayout,
      SimpleDraweeView iconView, TextView subTitleView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerLine = dividerLine;
    this.contentLayout = contentLayout;
    this.btnLayout = btnLayout;
    this.iconView = iconView;
    this.subTitleView = subTitleView;
    this.titleView = titleView;
  }

  /**
   * OrderStatusBinding reads the stored listener only when a click arrives, not while it binds
   * views.
   */
  public abstract void setClickListener(View.OnClickListener clickListener);

  public abstract void setOrderStatus(OrderStatusInSaleModel orderStatus);
}
