/*
 * Abstract base for a price tag item binding that exposes no views and keeps the SearchField a
 * subclass renders when it binds.
 */
package com.cylavik.nc.list.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.cylavik.nc.core.network.model.car.SearchField;

public abstract class PriceTagItemBinding extends ViewDataBinding {
  protected SearchField searchField;

  protected PriceTagItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSearchField(SearchField searchField);
}
