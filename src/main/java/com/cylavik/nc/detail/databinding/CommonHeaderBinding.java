/*
 * Base binding for the common config header layout. It exposes the root LinearLayout and the
 * divider view and holds the ConfigItemHeader that subclasses apply.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;

import com.cylavik.nc.detail.network.model.ConfigItemHeader;

public abstract class CommonHeaderBinding extends ViewDataBinding {
  public final LinearLayout root;
  public final View divider;
  protected ConfigItemHeader configHeader;

  protected CommonHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout root, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.divider = divider;
  }

  /**
   * ConfigDetailBindingImpl calls this whenever its own header value is rebound.
   */
  public abstract void setConfigHeader(ConfigItemHeader configHeader);
}
