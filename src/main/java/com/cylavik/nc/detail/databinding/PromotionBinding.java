/*
 * Abstract binding for a promotion item that exposes its container and title view and holds the
 * promotion model, a selected flag and a click listener, each with an abstract setter.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylavik.nc.detail.network.model.PromotionModel;

public abstract class PromotionBinding extends ViewDataBinding {
  public final LinearLayout container;

  public final TextView titleView;

  protected PromotionModel promotionModel;

  /**
   * Defaults to false until setSelected is called.
   */
  protected boolean selected;

  protected View.OnClickListener clickListener;

  protected PromotionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleView = titleView;
  }

  public abstract void setPromotionModel(PromotionModel promotionModel);

  public abstract void setSelected(boolean selected);

  public abstract void setClickListener(View.OnClickListener clickListener);
}
