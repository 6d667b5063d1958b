/*
 * Base binding for the config detail layout. It exposes the included CommonHeaderBinding and the
 * RecyclerView list and holds the header data and the flag that controls header visibility.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cylavik.nc.detail.network.model.ConfigItemHeader;

public abstract class ConfigDetailBinding extends ViewDataBinding {
  public final CommonHeaderBinding commonHeader;
  public final RecyclerView configList;
  protected ConfigItemHeader configHeader;
  protected boolean showHeader;

  protected ConfigDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonHeaderBinding commonHeader, RecyclerView configList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonHeader = commonHeader;
    // Registers the header as a child binding, so its rebind requests are routed through this
    // binding.
    setContainedBinding(this.commonHeader);
    this.configList = configList;
  }

  public abstract void setConfigHeader(ConfigItemHeader configHeader);

  public abstract void setShowHeader(boolean showHeader);
}
