/*
 * Declares the binding for the group photo layout: one bindable photo URL, plus factory methods
 * that inflate R.layout.nc_detail_item_group_photo and return it as this type.
 */
package com.cylavik.nc.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.detail.R;

public abstract class NcDetailItemGroupPhotoBinding extends ViewDataBinding {
  /**
   * Written by setPhotoUrl in the implementation, which also schedules the rebind.
   */
  @Bindable
  protected String photoUrl;

  protected NcDetailItemGroupPhotoBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static NcDetailItemGroupPhotoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes the app's default binding component, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NcDetailItemGroupPhotoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast holds only while that layout resolves to this binding type.
    return (NcDetailItemGroupPhotoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.nc_detail_item_group_photo, root, attachToRoot, component);
  }

  public abstract void setPhotoUrl(String photoUrl);
}
