/*
 * Base binding that exposes one RecyclerView field, set once by the constructor from the view a
 * subclass supplies, with no bound variables.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class RecyclerViewBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  protected RecyclerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
