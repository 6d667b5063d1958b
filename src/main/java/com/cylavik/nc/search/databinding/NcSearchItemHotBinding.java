/*
 * Declares a binding that holds a bindable OptionItem and no view references beyond the root given
 * to the base.
 */
package com.cylavik.nc.search.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.core.network.model.options.OptionItem;

public abstract class NcSearchItemHotBinding extends ViewDataBinding {
  @Bindable
  protected OptionItem optionItem;

  protected NcSearchItemHotBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Stores the item only: no observers are notified and no rebind is requested.
   */
  public void setModel(OptionItem optionItem) {
    this.optionItem = optionItem;
  }
}
