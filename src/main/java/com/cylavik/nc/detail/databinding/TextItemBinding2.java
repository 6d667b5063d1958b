/*
 * Abstract holder for a single-text layout. It exposes the title view, keeps the DiscountItem
 * being shown and declares setTextModel, which a subclass implements to push the item's text into
 * the view.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.cylavik.nc.detail.network.model.DiscountItem;

public abstract class TextItemBinding2 extends ViewDataBinding {
  public final TextView titleView;

  protected DiscountItem textModel;

  protected TextItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
  }

  public abstract void setTextModel(DiscountItem textModel);
}
