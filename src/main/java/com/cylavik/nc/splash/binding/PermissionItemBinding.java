/*
 * Base type for one permission row. It keeps the row's container frame and the PermissionItem that
 * a subclass renders through setPermissionItem.
 */
package com.cylavik.nc.splash.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;

import com.cylavik.nc.permission.model.PermissionItem;

public abstract class PermissionItemBinding extends ViewDataBinding {
  public final FrameLayout container;

  protected PermissionItem mPermissionItem;

  protected PermissionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setPermissionItem(PermissionItem permissionItem);
}
