/*
 * Abstract binding for a layout that exposes no views and holds no variables; it only forwards to
 * the base constructor.
 */
package com.cylavik.nc.home.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class NcHomeLayoutNoDataBinding extends ViewDataBinding {
  protected NcHomeLayoutNoDataBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
