/*
 * Abstract base for a brand header binding that exposes one title view and holds the header text a
 * subclass writes into it.
 */
package com.cylavik.nc.list.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

public abstract class BrandHeaderItemBinding extends ViewDataBinding {
  public final TextView titleText;
  protected String headerTitle;

  protected BrandHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  public abstract void setHeaderTitle(String headerTitle);
}
