/*
 * Declares a bindable image URL and click listener for an operation-resource item layout, and
 * leaves their setters to a subclass that applies them to views. inflate loads
 * R.layout.nc_live_holder_operation_resource with no parent and attachToRoot false. The caller
 * must therefore attach the returned root and give it layout parameters.
 */
package com.cylavik.nc.live.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.live.R;

public abstract class NcLiveHolderOperationResourceBinding extends ViewDataBinding {
  @Bindable
  protected String mImageUrl;

  @Bindable
  protected View.OnClickListener mClickListener;

  protected NcLiveHolderOperationResourceBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setImageUrl(String imageUrl);

  public abstract void setClickListener(View.OnClickListener clickListener);

  public static NcLiveHolderOperationResourceBinding inflate(
      LayoutInflater inflater) {
    // Supplies the default binding component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NcLiveHolderOperationResourceBinding inflate(
      LayoutInflater inflater, Object component) {
    return (NcLiveHolderOperationResourceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.nc_live_holder_operation_resource, null, false, component);
  }
}
