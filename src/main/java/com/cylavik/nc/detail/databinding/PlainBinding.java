package com.cylavik.nc.detail.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding with no variables and no exposed views.
 */
public abstract class PlainBinding extends ViewDataBinding {
  protected PlainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
