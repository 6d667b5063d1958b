/*
 * Abstract ViewDataBinding subclass that adds no members and passes its constructor arguments
 * straight to the parent.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class BaseBinding extends ViewDataBinding {

  protected BaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
