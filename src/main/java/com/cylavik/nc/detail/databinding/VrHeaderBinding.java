/*
 * Base binding for the VR header layout. It exposes the VRView and offers static inflaters that
 * return the layout's binding.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cylavik.nc.detail.DetailResources;
import com.cylavik.nc.detail.widegt.vr.VRView;

public abstract class VrHeaderBinding extends ViewDataBinding {
  public final VRView vrView;

  protected VrHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VRView vrView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vrView = vrView;
  }

  public static VrHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VrHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout and creates its binding, attaching it to root only when
    // asked; the result is cast to VrHeaderBinding.
    return (VrHeaderBinding)ViewDataBinding.inflateInternal(inflater, DetailResources.LayoutIds.nc_detail_car_header_vr, root, attachToRoot, component);
  }
}
