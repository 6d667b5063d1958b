/*
 * Abstract base for a multi-select item binding that exposes no views of its own; subclasses hold
 * their views and render the stored FilterValue.
 */
package com.cylavik.nc.list.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.cylavik.nc.core.filter.model.FilterValue;

public abstract class NcListItemMultiSelectBaseBinding extends ViewDataBinding {
  protected FilterValue filterValue;

  protected NcListItemMultiSelectBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setFilterValue(FilterValue filterValue);
}
