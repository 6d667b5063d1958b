/*
 * Holds a single RecyclerView and declares no bindable variables, leaving the list for the caller
 * to configure.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class NcDetailAfterSaleServiceChildItemBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  protected NcDetailAfterSaleServiceChildItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

}
