/*
 * Abstract base for a brand item binding. It exposes an image view and a title text view, and
 * keeps the bound FilterValue for subclasses to render.
 */
package com.cylavik.nc.list.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.filter.model.FilterValue;

public abstract class BrandContentItemBinding extends ViewDataBinding {
  public final SimpleDraweeView image;
  public final TextView titleText;
  /**
   * Holds the value last passed to setFilterValue; subclasses read it when they bind.
   */
  protected FilterValue filterValue;

  protected BrandContentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView image, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.titleText = titleText;
  }

  public abstract void setFilterValue(FilterValue filterValue);
}
