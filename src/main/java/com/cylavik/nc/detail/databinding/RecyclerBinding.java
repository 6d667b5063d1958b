/*
 * Abstract holder for a layout made of a FrameLayout and a RecyclerView. It binds no variables and
 * only exposes the two views, which a subclass finds and passes to the constructor.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

public abstract class RecyclerBinding extends ViewDataBinding {
  public final FrameLayout mRoot;

  public final RecyclerView recyclerView;

  protected RecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout mRoot, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRoot = mRoot;
    this.recyclerView = recyclerView;
  }
}
