/*
 * Abstract base for a multi-select item binding that exposes a price text view and stores the
 * FilterValue a subclass renders into it and its other views.
 */
package com.cylavik.nc.list.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.cylavik.nc.core.filter.model.FilterValue;

public abstract class NcListItemMultiSelectBinding extends ViewDataBinding {
  public final TextView priceText;
  protected FilterValue filterValue;

  protected NcListItemMultiSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.priceText = priceText;
  }

  public abstract void setFilterValue(FilterValue filterValue);
}
