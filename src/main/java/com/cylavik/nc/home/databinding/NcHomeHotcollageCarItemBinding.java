/*
 * Declares the car-item binding for the hot collage module: the item's views as final fields and a
 * bindable CarItemModel that the generated subclass applies to them.
 */
package com.cylavik.nc.home.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.widget.DelTextView;
import com.cylavik.nc.home.wlk.modules.hotcollage.model.HotCollageModel;

public abstract class NcHomeHotcollageCarItemBinding extends ViewDataBinding {
  public final View hintView;

  public final RelativeLayout containerView;

  public final SimpleDraweeView coverImage;

  public final SimpleDraweeView iconImage;

  public final TextView titleView;

  public final DelTextView originalPriceView;

  public final TextView subtitleView;

  /**
   * Read by the subclass on each rebind; set it through setModel.
   */
  @Bindable
  protected HotCollageModel.CarItemModel mModel;

  /**
   * _localFieldCount is the number of observed-field slots reserved by the base class; the views
   * are stored once in final fields.
   */
  protected NcHomeHotcollageCarItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View hintView, RelativeLayout containerView,
      SimpleDraweeView coverImage, SimpleDraweeView iconImage, TextView titleView,
      DelTextView originalPriceView, TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hintView = hintView;
    this.containerView = containerView;
    this.coverImage = coverImage;
    this.iconImage = iconImage;
    this.titleView = titleView;
    this.originalPriceView = originalPriceView;
    this.subtitleView = subtitleView;
  }

  /**
   * Implemented by the subclass, which marks the model dirty and requests a rebind.
   */
  public abstract void setModel(HotCollageModel.CarItemModel Model);
}
